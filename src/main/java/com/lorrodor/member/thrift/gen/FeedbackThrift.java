/*
 * Holds one feedback record made of fourteen numbered fields, five int and nine String, and
 * converts it to and from Thrift protocol streams. Presence is tracked two ways: each int field
 * has a bit in one shared byte, and each String field counts as present when it is non-null. The
 * isSet checks, compareTo, the copy constructor and both encoders all read presence through these
 * two mechanisms. Encoding goes through read or write, which look up a scheme factory by the
 * protocol's scheme class and pass the object to either the field-by-field standard scheme or the
 * compact tuple scheme. Java serialization uses the same path through the compact protocol.
 */
package com.lorrodor.member.thrift.gen;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class FeedbackThrift implements TBase<FeedbackThrift, FeedbackThrift._Fields>, Serializable, Cloneable, Comparable<FeedbackThrift> {
  /**
   * Struct name sent by writeStructBegin in the standard scheme; the standard reader does not
   * check it when decoding.
   */
  private static final TStruct STRUCT_DESC = new TStruct("FeedbackThrift");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The ids 1 to 14 must
   * stay in step with _Fields and with the case labels in the standard reader, because that reader
   * picks a field by id alone and ignores the name.
   */
  private static final TField FEEDBACK_ID_FIELD_DESC = new TField("feedbackId", TType.I32, (short)1);
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I32, (short)2);
  private static final TField FEEDBACK_TEXT_FIELD_DESC = new TField("feedbackText", TType.STRING, (short)3);
  private static final TField FEEDBACK_TIME_FIELD_DESC = new TField("feedbackTime", TType.STRING, (short)4);
  private static final TField FEED_TYPE_FIELD_DESC = new TField("feedType", TType.I32, (short)5);
  private static final TField FEEDBACK_PID_FIELD_DESC = new TField("feedbackPid", TType.I32, (short)6);
  private static final TField USER_NAME_FIELD_DESC = new TField("userName", TType.STRING, (short)7);
  private static final TField CONTACT_FIELD_DESC = new TField("contact", TType.STRING, (short)8);
  private static final TField AK_FIELD_DESC = new TField("ak", TType.STRING, (short)9);
  private static final TField AM_FIELD_DESC = new TField("am", TType.STRING, (short)10);
  private static final TField UA_FIELD_DESC = new TField("ua", TType.STRING, (short)11);
  private static final TField ANSWER_ID_FIELD_DESC = new TField("answerId", TType.I32, (short)12);
  private static final TField ANSWER_TEXT_FIELD_DESC = new TField("answerText", TType.STRING, (short)13);
  private static final TField ANSWER_TIME_FIELD_DESC = new TField("answerTime", TType.STRING, (short)14);

  /**
   * Keyed by the scheme class that TProtocol.getScheme() reports. Both read and write look up
   * here, so a protocol reporting any class other than the two registered gets null back, and
   * calling getScheme() on it throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FeedbackThriftStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FeedbackThriftTupleSchemeFactory());
  }

  /**
   * These fields are public and can be assigned directly. For an int field that bypasses its isset
   * bit, so isSetFeedbackId, compareTo and the tuple writer still see the old presence state. For
   * a String field, direct assignment changes presence at once, since presence is only a non-null
   * test.
   */
  public int feedbackId;
  public int userId;
  public String feedbackText;
  public String feedbackTime;
  public int feedType;
  public int feedbackPid;
  public String userName;
  public String contact;
  public String ak;
  public String am;
  public String ua;
  public int answerId;
  public String answerText;
  public String answerTime;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id returned by getThriftFieldId and the name indexed by
     * findByName; both must match the TField descriptors above.
     */
    FEEDBACK_ID((short)1, "feedbackId"),
    USER_ID((short)2, "userId"),
    FEEDBACK_TEXT((short)3, "feedbackText"),
    FEEDBACK_TIME((short)4, "feedbackTime"),
    FEED_TYPE((short)5, "feedType"),
    FEEDBACK_PID((short)6, "feedbackPid"),
    USER_NAME((short)7, "userName"),
    CONTACT((short)8, "contact"),
    AK((short)9, "ak"),
    AM((short)10, "am"),
    UA((short)11, "ua"),
    ANSWER_ID((short)12, "answerId"),
    ANSWER_TEXT((short)13, "answerText"),
    ANSWER_TIME((short)14, "answerTime");

    /**
     * Filled once by the static block below from every constant's field name. Lookup is exact and
     * case-sensitive, and an unknown name gives null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 14, including 0 and negatives, falls to default and yields null. The
      // standard reader does not call this method; it switches on the id itself.
      switch(fieldId) {
        case 1: // FEEDBACK_ID
          return FEEDBACK_ID;
        case 2: // USER_ID
          return USER_ID;
        case 3: // FEEDBACK_TEXT
          return FEEDBACK_TEXT;
        case 4: // FEEDBACK_TIME
          return FEEDBACK_TIME;
        case 5: // FEED_TYPE
          return FEED_TYPE;
        case 6: // FEEDBACK_PID
          return FEEDBACK_PID;
        case 7: // USER_NAME
          return USER_NAME;
        case 8: // CONTACT
          return CONTACT;
        case 9: // AK
          return AK;
        case 10: // AM
          return AM;
        case 11: // UA
          return UA;
        case 12: // ANSWER_ID
          return ANSWER_ID;
        case 13: // ANSWER_TEXT
          return ANSWER_TEXT;
        case 14: // ANSWER_TIME
          return ANSWER_TIME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null result for an unknown id into an IllegalArgumentException that names the
      // id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Fixed per constant at enum creation and never changed.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __FEEDBACKID_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield, one per int field. Only int fields need bits, because a
   * primitive int cannot be null to mark absence.
   */
  private static final int __USERID_ISSET_ID = 1;
  private static final int __FEEDTYPE_ISSET_ID = 2;
  private static final int __FEEDBACKPID_ISSET_ID = 3;
  private static final int __ANSWERID_ISSET_ID = 4;
  /**
   * One byte holds up to eight flags, and five are used here. Example: after setFeedbackId and
   * setFeedType the value is 1 | 4 = 5. A later unsetFeedbackId clears bit 0 and leaves 4, while
   * the feedbackId value itself stays unchanged.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in declaration order, which is id order 1 to 14. Every field is
    // marked DEFAULT, so none is declared required.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FEEDBACK_ID, new FieldMetaData("feedbackId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.FEEDBACK_TEXT, new FieldMetaData("feedbackText", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FEEDBACK_TIME, new FieldMetaData("feedbackTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FEED_TYPE, new FieldMetaData("feedType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.FEEDBACK_PID, new FieldMetaData("feedbackPid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.USER_NAME, new FieldMetaData("userName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONTACT, new FieldMetaData("contact", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AK, new FieldMetaData("ak", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AM, new FieldMetaData("am", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.UA, new FieldMetaData("ua", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ANSWER_ID, new FieldMetaData("answerId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ANSWER_TEXT, new FieldMetaData("answerText", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ANSWER_TIME, new FieldMetaData("answerTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // The map is wrapped read-only before it is published, so callers cannot add or remove
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in the library's static metadata registry. This runs
    // once, when the class is initialised.
    FieldMetaData.addStructMetaDataMap(FeedbackThrift.class, metaDataMap);
  }

  /**
   * Starts with every int at 0 and its bit clear, and every String null, so no field counts as
   * set.
   */
  public FeedbackThrift() {
  }

  /**
   * Marks all five int fields as set even when 0 is passed. A null String argument leaves that
   * field unset, because String presence depends only on the value.
   */
  public FeedbackThrift(
    int feedbackId,
    int userId,
    String feedbackText,
    String feedbackTime,
    int feedType,
    int feedbackPid,
    String userName,
    String contact,
    String ak,
    String am,
    String ua,
    int answerId,
    String answerText,
    String answerTime)
  {
    this();
    this.feedbackId = feedbackId;
    setFeedbackIdIsSet(true);
    this.userId = userId;
    setUserIdIsSet(true);
    this.feedbackText = feedbackText;
    this.feedbackTime = feedbackTime;
    this.feedType = feedType;
    setFeedTypeIsSet(true);
    this.feedbackPid = feedbackPid;
    setFeedbackPidIsSet(true);
    this.userName = userName;
    this.contact = contact;
    this.ak = ak;
    this.am = am;
    this.ua = ua;
    this.answerId = answerId;
    setAnswerIdIsSet(true);
    this.answerText = answerText;
    this.answerTime = answerTime;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FeedbackThrift(FeedbackThrift other) {
    // Copying the bit byte first makes the int presence state identical to the source. The int
    // values are then copied whether or not their bits are set.
    __isset_bitfield = other.__isset_bitfield;
    this.feedbackId = other.feedbackId;
    this.userId = other.userId;
    // A String is copied only when present; otherwise it is already null in the new object. The
    // reference is shared, and since String is immutable the copy cannot be changed through the
    // source.
    if (other.isSetFeedbackText()) {
      this.feedbackText = other.feedbackText;
    }
    if (other.isSetFeedbackTime()) {
      this.feedbackTime = other.feedbackTime;
    }
    this.feedType = other.feedType;
    this.feedbackPid = other.feedbackPid;
    if (other.isSetUserName()) {
      this.userName = other.userName;
    }
    if (other.isSetContact()) {
      this.contact = other.contact;
    }
    if (other.isSetAk()) {
      this.ak = other.ak;
    }
    if (other.isSetAm()) {
      this.am = other.am;
    }
    if (other.isSetUa()) {
      this.ua = other.ua;
    }
    this.answerId = other.answerId;
    if (other.isSetAnswerText()) {
      this.answerText = other.answerText;
    }
    if (other.isSetAnswerTime()) {
      this.answerTime = other.answerTime;
    }
  }

  public FeedbackThrift deepCopy() {
    // Returns a new object through the copy constructor, so later setters on either object do not
    // affect the other.
    return new FeedbackThrift(this);
  }

  @Override
  public void clear() {
    // Each int bit is cleared and its value reset to 0, and every String is set to null.
    // Afterwards isSet reports false for all fourteen fields, as in a new object.
    setFeedbackIdIsSet(false);
    this.feedbackId = 0;
    setUserIdIsSet(false);
    this.userId = 0;
    this.feedbackText = null;
    this.feedbackTime = null;
    setFeedTypeIsSet(false);
    this.feedType = 0;
    setFeedbackPidIsSet(false);
    this.feedbackPid = 0;
    this.userName = null;
    this.contact = null;
    this.ak = null;
    this.am = null;
    this.ua = null;
    setAnswerIdIsSet(false);
    this.answerId = 0;
    this.answerText = null;
    this.answerTime = null;
  }

  public int getFeedbackId() {
    return this.feedbackId;
  }

  /**
   * Returns this so calls can chain, e.g. new FeedbackThrift().setFeedbackId(3).setUserId(7) marks
   * bits 0 and 1 and gives the byte the value 3.
   */
  public FeedbackThrift setFeedbackId(int feedbackId) {
    this.feedbackId = feedbackId;
    setFeedbackIdIsSet(true);
    return this;
  }

  public void unsetFeedbackId() {
    // Clears only the flag. feedbackId keeps its number, which the standard writer still sends
    // because it writes int fields without checking the bit, and which equals still compares.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FEEDBACKID_ISSET_ID);
  }

  /** Returns true if field feedbackId is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedbackId() {
    // Reads bit 0 of the shared byte; it is true only after a setter, the all-field constructor, a
    // copy from a set source, or a decode has set it.
    return EncodingUtils.testBit(__isset_bitfield, __FEEDBACKID_ISSET_ID);
  }

  public void setFeedbackIdIsSet(boolean value) {
    // Both true and false are honoured here, unlike the String variants below, because the bit is
    // the only record of presence for an int field.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FEEDBACKID_ISSET_ID, value);
  }

  public int getUserId() {
    return this.userId;
  }

  public FeedbackThrift setUserId(int userId) {
    this.userId = userId;
    setUserIdIsSet(true);
    return this;
  }

  public void unsetUserId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USERID_ISSET_ID);
  }

  /** Returns true if field userId is set (has been assigned a value) and false otherwise */
  public boolean isSetUserId() {
    return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID);
  }

  public void setUserIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value);
  }

  public String getFeedbackText() {
    return this.feedbackText;
  }

  /**
   * Passing null here has the same effect as unsetFeedbackText, since presence is only a non-null
   * test.
   */
  public FeedbackThrift setFeedbackText(String feedbackText) {
    this.feedbackText = feedbackText;
    return this;
  }

  public void unsetFeedbackText() {
    this.feedbackText = null;
  }

  /** Returns true if field feedbackText is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedbackText() {
    return this.feedbackText != null;
  }

  /**
   * Passing true does nothing: a String field becomes set only when a non-null value is assigned.
   * The readers call this with true right after assigning a value, so for them it has no effect.
   */
  public void setFeedbackTextIsSet(boolean value) {
    if (!value) {
      this.feedbackText = null;
    }
  }

  public String getFeedbackTime() {
    return this.feedbackTime;
  }

  public FeedbackThrift setFeedbackTime(String feedbackTime) {
    this.feedbackTime = feedbackTime;
    return this;
  }

  public void unsetFeedbackTime() {
    this.feedbackTime = null;
  }

  /** Returns true if field feedbackTime is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedbackTime() {
    return this.feedbackTime != null;
  }

  public void setFeedbackTimeIsSet(boolean value) {
    if (!value) {
      this.feedbackTime = null;
    }
  }

  public int getFeedType() {
    return this.feedType;
  }

  /**
   * Sets bit 2 as well as the value, so the tuple writer will include feedType.
   */
  public FeedbackThrift setFeedType(int feedType) {
    this.feedType = feedType;
    setFeedTypeIsSet(true);
    return this;
  }

  public void unsetFeedType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FEEDTYPE_ISSET_ID);
  }

  /** Returns true if field feedType is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedType() {
    return EncodingUtils.testBit(__isset_bitfield, __FEEDTYPE_ISSET_ID);
  }

  public void setFeedTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FEEDTYPE_ISSET_ID, value);
  }

  public int getFeedbackPid() {
    return this.feedbackPid;
  }

  /**
   * Sets bit 3 alongside the value; feedbackPid, like the other ints, is sent by the standard
   * writer even when this bit is clear.
   */
  public FeedbackThrift setFeedbackPid(int feedbackPid) {
    this.feedbackPid = feedbackPid;
    setFeedbackPidIsSet(true);
    return this;
  }

  public void unsetFeedbackPid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FEEDBACKPID_ISSET_ID);
  }

  /** Returns true if field feedbackPid is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedbackPid() {
    return EncodingUtils.testBit(__isset_bitfield, __FEEDBACKPID_ISSET_ID);
  }

  public void setFeedbackPidIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FEEDBACKPID_ISSET_ID, value);
  }

  public String getUserName() {
    return this.userName;
  }

  /**
   * No check is made on the value; an empty string counts as set, and null counts as unset.
   */
  public FeedbackThrift setUserName(String userName) {
    this.userName = userName;
    return this;
  }

  public void unsetUserName() {
    this.userName = null;
  }

  /** Returns true if field userName is set (has been assigned a value) and false otherwise */
  public boolean isSetUserName() {
    return this.userName != null;
  }

  public void setUserNameIsSet(boolean value) {
    if (!value) {
      this.userName = null;
    }
  }

  public String getContact() {
    return this.contact;
  }

  public FeedbackThrift setContact(String contact) {
    this.contact = contact;
    return this;
  }

  public void unsetContact() {
    this.contact = null;
  }

  /** Returns true if field contact is set (has been assigned a value) and false otherwise */
  public boolean isSetContact() {
    return this.contact != null;
  }

  public void setContactIsSet(boolean value) {
    if (!value) {
      this.contact = null;
    }
  }

  public String getAk() {
    return this.ak;
  }

  public FeedbackThrift setAk(String ak) {
    this.ak = ak;
    return this;
  }

  public void unsetAk() {
    this.ak = null;
  }

  /** Returns true if field ak is set (has been assigned a value) and false otherwise */
  public boolean isSetAk() {
    return this.ak != null;
  }

  public void setAkIsSet(boolean value) {
    if (!value) {
      this.ak = null;
    }
  }

  public String getAm() {
    return this.am;
  }

  public FeedbackThrift setAm(String am) {
    this.am = am;
    return this;
  }

  public void unsetAm() {
    this.am = null;
  }

  /** Returns true if field am is set (has been assigned a value) and false otherwise */
  public boolean isSetAm() {
    return this.am != null;
  }

  public void setAmIsSet(boolean value) {
    if (!value) {
      this.am = null;
    }
  }

  public String getUa() {
    return this.ua;
  }

  public FeedbackThrift setUa(String ua) {
    this.ua = ua;
    return this;
  }

  public void unsetUa() {
    this.ua = null;
  }

  /** Returns true if field ua is set (has been assigned a value) and false otherwise */
  public boolean isSetUa() {
    return this.ua != null;
  }

  public void setUaIsSet(boolean value) {
    if (!value) {
      this.ua = null;
    }
  }

  public int getAnswerId() {
    return this.answerId;
  }

  /**
   * Sets bit 4, the highest bit in use, alongside the value.
   */
  public FeedbackThrift setAnswerId(int answerId) {
    this.answerId = answerId;
    setAnswerIdIsSet(true);
    return this;
  }

  public void unsetAnswerId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ANSWERID_ISSET_ID);
  }

  /** Returns true if field answerId is set (has been assigned a value) and false otherwise */
  public boolean isSetAnswerId() {
    return EncodingUtils.testBit(__isset_bitfield, __ANSWERID_ISSET_ID);
  }

  public void setAnswerIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ANSWERID_ISSET_ID, value);
  }

  public String getAnswerText() {
    return this.answerText;
  }

  public FeedbackThrift setAnswerText(String answerText) {
    this.answerText = answerText;
    return this;
  }

  public void unsetAnswerText() {
    this.answerText = null;
  }

  /** Returns true if field answerText is set (has been assigned a value) and false otherwise */
  public boolean isSetAnswerText() {
    return this.answerText != null;
  }

  public void setAnswerTextIsSet(boolean value) {
    if (!value) {
      this.answerText = null;
    }
  }

  public String getAnswerTime() {
    return this.answerTime;
  }

  public FeedbackThrift setAnswerTime(String answerTime) {
    this.answerTime = answerTime;
    return this;
  }

  public void unsetAnswerTime() {
    this.answerTime = null;
  }

  /** Returns true if field answerTime is set (has been assigned a value) and false otherwise */
  public boolean isSetAnswerTime() {
    return this.answerTime != null;
  }

  public void setAnswerTimeIsSet(boolean value) {
    if (!value) {
      this.answerTime = null;
    }
  }

  /**
   * A null value unsets the field. A non-null value is cast to Integer for int fields or to String
   * for the others, so a value of the wrong type throws ClassCastException. A null field argument
   * throws NullPointerException from the switch on a null enum.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FEEDBACK_ID:
      if (value == null) {
        unsetFeedbackId();
      } else {
        // Example: setFieldValue(FEEDBACK_ID, 42) receives an Integer 42, unboxes it to the int 42
        // and sets bit 0 through the typed setter.
        setFeedbackId((Integer)value);
      }
      break;

    case USER_ID:
      if (value == null) {
        unsetUserId();
      } else {
        setUserId((Integer)value);
      }
      break;

    case FEEDBACK_TEXT:
      if (value == null) {
        unsetFeedbackText();
      } else {
        setFeedbackText((String)value);
      }
      break;

    case FEEDBACK_TIME:
      if (value == null) {
        unsetFeedbackTime();
      } else {
        setFeedbackTime((String)value);
      }
      break;

    case FEED_TYPE:
      if (value == null) {
        unsetFeedType();
      } else {
        setFeedType((Integer)value);
      }
      break;

    case FEEDBACK_PID:
      if (value == null) {
        unsetFeedbackPid();
      } else {
        setFeedbackPid((Integer)value);
      }
      break;

    case USER_NAME:
      if (value == null) {
        unsetUserName();
      } else {
        setUserName((String)value);
      }
      break;

    case CONTACT:
      if (value == null) {
        unsetContact();
      } else {
        setContact((String)value);
      }
      break;

    case AK:
      if (value == null) {
        unsetAk();
      } else {
        setAk((String)value);
      }
      break;

    case AM:
      if (value == null) {
        unsetAm();
      } else {
        setAm((String)value);
      }
      break;

    case UA:
      if (value == null) {
        unsetUa();
      } else {
        setUa((String)value);
      }
      break;

    case ANSWER_ID:
      if (value == null) {
        unsetAnswerId();
      } else {
        setAnswerId((Integer)value);
      }
      break;

    case ANSWER_TEXT:
      if (value == null) {
        unsetAnswerText();
      } else {
        setAnswerText((String)value);
      }
      break;

    case ANSWER_TIME:
      if (value == null) {
        unsetAnswerTime();
      } else {
        setAnswerTime((String)value);
      }
      break;

    }
  }

  /**
   * Int fields are returned boxed even when their bit is clear, e.g. Integer 0 after clear().
   * String fields may come back null, so a null result does not tell unset and absent apart from
   * an explicit null assignment.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FEEDBACK_ID:
      return Integer.valueOf(getFeedbackId());

    case USER_ID:
      return Integer.valueOf(getUserId());

    case FEEDBACK_TEXT:
      return getFeedbackText();

    case FEEDBACK_TIME:
      return getFeedbackTime();

    case FEED_TYPE:
      return Integer.valueOf(getFeedType());

    case FEEDBACK_PID:
      return Integer.valueOf(getFeedbackPid());

    case USER_NAME:
      return getUserName();

    case CONTACT:
      return getContact();

    case AK:
      return getAk();

    case AM:
      return getAm();

    case UA:
      return getUa();

    case ANSWER_ID:
      return Integer.valueOf(getAnswerId());

    case ANSWER_TEXT:
      return getAnswerText();

    case ANSWER_TIME:
      return getAnswerTime();

    }
    // Only reached if a constant has no case above; all fourteen constants are covered.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException rather than letting the switch
    // throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FEEDBACK_ID:
      return isSetFeedbackId();
    case USER_ID:
      return isSetUserId();
    case FEEDBACK_TEXT:
      return isSetFeedbackText();
    case FEEDBACK_TIME:
      return isSetFeedbackTime();
    case FEED_TYPE:
      return isSetFeedType();
    case FEEDBACK_PID:
      return isSetFeedbackPid();
    case USER_NAME:
      return isSetUserName();
    case CONTACT:
      return isSetContact();
    case AK:
      return isSetAk();
    case AM:
      return isSetAm();
    case UA:
      return isSetUa();
    case ANSWER_ID:
      return isSetAnswerId();
    case ANSWER_TEXT:
      return isSetAnswerText();
    case ANSWER_TIME:
      return isSetAnswerTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Matches only another FeedbackThrift, including subclasses, and then delegates to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof FeedbackThrift)
      return this.equals((FeedbackThrift)that);
    return false;
  }

  public boolean equals(FeedbackThrift that) {
    if (that == null)
      return false;

    // For int fields both presence flags are the constant true, so the comparison is by value
    // alone and the isset bits play no part. A new object and one given setFeedbackId(0) compare
    // equal on this field.
    boolean this_present_feedbackId = true;
    boolean that_present_feedbackId = true;
    if (this_present_feedbackId || that_present_feedbackId) {
      if (!(this_present_feedbackId && that_present_feedbackId))
        return false;
      if (this.feedbackId != that.feedbackId)
        return false;
    }

    boolean this_present_userId = true;
    boolean that_present_userId = true;
    if (this_present_userId || that_present_userId) {
      if (!(this_present_userId && that_present_userId))
        return false;
      if (this.userId != that.userId)
        return false;
    }

    // For String fields, both null counts as a match, exactly one null returns false, and two
    // non-null values are compared with String.equals.
    boolean this_present_feedbackText = true && this.isSetFeedbackText();
    boolean that_present_feedbackText = true && that.isSetFeedbackText();
    if (this_present_feedbackText || that_present_feedbackText) {
      if (!(this_present_feedbackText && that_present_feedbackText))
        return false;
      if (!this.feedbackText.equals(that.feedbackText))
        return false;
    }

    boolean this_present_feedbackTime = true && this.isSetFeedbackTime();
    boolean that_present_feedbackTime = true && that.isSetFeedbackTime();
    if (this_present_feedbackTime || that_present_feedbackTime) {
      if (!(this_present_feedbackTime && that_present_feedbackTime))
        return false;
      if (!this.feedbackTime.equals(that.feedbackTime))
        return false;
    }

    boolean this_present_feedType = true;
    boolean that_present_feedType = true;
    if (this_present_feedType || that_present_feedType) {
      if (!(this_present_feedType && that_present_feedType))
        return false;
      if (this.feedType != that.feedType)
        return false;
    }

    boolean this_present_feedbackPid = true;
    boolean that_present_feedbackPid = true;
    if (this_present_feedbackPid || that_present_feedbackPid) {
      if (!(this_present_feedbackPid && that_present_feedbackPid))
        return false;
      if (this.feedbackPid != that.feedbackPid)
        return false;
    }

    boolean this_present_userName = true && this.isSetUserName();
    boolean that_present_userName = true && that.isSetUserName();
    if (this_present_userName || that_present_userName) {
      if (!(this_present_userName && that_present_userName))
        return false;
      if (!this.userName.equals(that.userName))
        return false;
    }

    boolean this_present_contact = true && this.isSetContact();
    boolean that_present_contact = true && that.isSetContact();
    if (this_present_contact || that_present_contact) {
      if (!(this_present_contact && that_present_contact))
        return false;
      if (!this.contact.equals(that.contact))
        return false;
    }

    boolean this_present_ak = true && this.isSetAk();
    boolean that_present_ak = true && that.isSetAk();
    if (this_present_ak || that_present_ak) {
      if (!(this_present_ak && that_present_ak))
        return false;
      if (!this.ak.equals(that.ak))
        return false;
    }

    boolean this_present_am = true && this.isSetAm();
    boolean that_present_am = true && that.isSetAm();
    if (this_present_am || that_present_am) {
      if (!(this_present_am && that_present_am))
        return false;
      if (!this.am.equals(that.am))
        return false;
    }

    boolean this_present_ua = true && this.isSetUa();
    boolean that_present_ua = true && that.isSetUa();
    if (this_present_ua || that_present_ua) {
      if (!(this_present_ua && that_present_ua))
        return false;
      if (!this.ua.equals(that.ua))
        return false;
    }

    boolean this_present_answerId = true;
    boolean that_present_answerId = true;
    if (this_present_answerId || that_present_answerId) {
      if (!(this_present_answerId && that_present_answerId))
        return false;
      if (this.answerId != that.answerId)
        return false;
    }

    boolean this_present_answerText = true && this.isSetAnswerText();
    boolean that_present_answerText = true && that.isSetAnswerText();
    if (this_present_answerText || that_present_answerText) {
      if (!(this_present_answerText && that_present_answerText))
        return false;
      if (!this.answerText.equals(that.answerText))
        return false;
    }

    boolean this_present_answerTime = true && this.isSetAnswerTime();
    boolean that_present_answerTime = true && that.isSetAnswerTime();
    if (this_present_answerTime || that_present_answerTime) {
      if (!(this_present_answerTime && that_present_answerTime))
        return false;
      if (!this.answerTime.equals(that.answerTime))
        return false;
    }

    // Reached only when all fourteen fields matched under the rules above.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * A null argument throws NullPointerException at other.getClass(). Objects of different runtime
   * classes are ordered by class name before any field is looked at.
   */
  public int compareTo(FeedbackThrift other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and Boolean orders false before true, so an unset field sorts
    // first. Example: if this has feedbackId unset and other has it set, false.compareTo(true)
    // gives -1, which is returned at once.
    lastComparison = Boolean.valueOf(isSetFeedbackId()).compareTo(other.isSetFeedbackId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, since equal presence was already
    // established above. Fields are checked in id order and the first difference decides the
    // result.
    if (isSetFeedbackId()) {
      lastComparison = TBaseHelper.compareTo(this.feedbackId, other.feedbackId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserId()) {
      lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeedbackText()).compareTo(other.isSetFeedbackText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedbackText()) {
      // Both Strings are non-null here, because presence was equal and true. TBaseHelper compares
      // them in natural String order, so "abc" sorts before "abd".
      lastComparison = TBaseHelper.compareTo(this.feedbackText, other.feedbackText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeedbackTime()).compareTo(other.isSetFeedbackTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedbackTime()) {
      lastComparison = TBaseHelper.compareTo(this.feedbackTime, other.feedbackTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeedType()).compareTo(other.isSetFeedType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedType()) {
      lastComparison = TBaseHelper.compareTo(this.feedType, other.feedType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeedbackPid()).compareTo(other.isSetFeedbackPid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedbackPid()) {
      lastComparison = TBaseHelper.compareTo(this.feedbackPid, other.feedbackPid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserName()).compareTo(other.isSetUserName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserName()) {
      lastComparison = TBaseHelper.compareTo(this.userName, other.userName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContact()).compareTo(other.isSetContact());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContact()) {
      lastComparison = TBaseHelper.compareTo(this.contact, other.contact);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAk()).compareTo(other.isSetAk());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAk()) {
      lastComparison = TBaseHelper.compareTo(this.ak, other.ak);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAm()).compareTo(other.isSetAm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAm()) {
      lastComparison = TBaseHelper.compareTo(this.am, other.am);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUa()).compareTo(other.isSetUa());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUa()) {
      lastComparison = TBaseHelper.compareTo(this.ua, other.ua);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // answerId is the last int field and follows the same rule: both unset counts as equal
    // whatever the stored numbers are.
    lastComparison = Boolean.valueOf(isSetAnswerId()).compareTo(other.isSetAnswerId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnswerId()) {
      lastComparison = TBaseHelper.compareTo(this.answerId, other.answerId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAnswerText()).compareTo(other.isSetAnswerText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnswerText()) {
      lastComparison = TBaseHelper.compareTo(this.answerText, other.answerText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAnswerTime()).compareTo(other.isSetAnswerTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnswerTime()) {
      lastComparison = TBaseHelper.compareTo(this.answerTime, other.answerTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and every present field has an equal value.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an id outside 1 to 14 yields null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // A new scheme object is made for each call. Decoding does not clear the object first, so
    // fields missing from the stream keep their current values and bits.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // The scheme is chosen by the output protocol, so the same object may be written either with
    // field headers or in the compact tuple layout.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all fourteen fields in id order, ints even when unset and null Strings as the word
    // null. String values are appended as-is without quoting, so a value containing ", " cannot be
    // told apart from a field separator.
    StringBuilder sb = new StringBuilder("FeedbackThrift(");
    boolean first = true;

    sb.append("feedbackId:");
    sb.append(this.feedbackId);
    // first is false after the first field, so every later field is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("userId:");
    sb.append(this.userId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("feedbackText:");
    if (this.feedbackText == null) {
      sb.append("null");
    } else {
      sb.append(this.feedbackText);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("feedbackTime:");
    if (this.feedbackTime == null) {
      sb.append("null");
    } else {
      sb.append(this.feedbackTime);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("feedType:");
    sb.append(this.feedType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("feedbackPid:");
    sb.append(this.feedbackPid);
    first = false;
    if (!first) sb.append(", ");
    sb.append("userName:");
    if (this.userName == null) {
      sb.append("null");
    } else {
      sb.append(this.userName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("contact:");
    if (this.contact == null) {
      sb.append("null");
    } else {
      sb.append(this.contact);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ak:");
    if (this.ak == null) {
      sb.append("null");
    } else {
      sb.append(this.ak);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("am:");
    if (this.am == null) {
      sb.append("null");
    } else {
      sb.append(this.am);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ua:");
    if (this.ua == null) {
      sb.append("null");
    } else {
      sb.append(this.ua);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("answerId:");
    sb.append(this.answerId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("answerText:");
    if (this.answerText == null) {
      sb.append("null");
    } else {
      sb.append(this.answerText);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("answerTime:");
    if (this.answerTime == null) {
      sb.append("null");
    } else {
      sb.append(this.answerTime);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both schemes call this, before writing and after reading; with an empty body no field is
   * required and nothing is rejected.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization hook that writes the struct as compact protocol bytes into the object
   * stream. TException is wrapped because this hook signature allows only IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // The bits are reset before decoding so that int presence reflects only what the stream
      // carries.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class FeedbackThriftStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme on every call; schemes hold no state between calls.
     */
    public FeedbackThriftStandardScheme getScheme() {
      return new FeedbackThriftStandardScheme();
    }
  }

  /**
   * Field-by-field encoding in which each value carries its id and type, so fields may arrive in
   * any order and unknown fields can be skipped.
   */
  private static class FeedbackThriftStandardScheme extends StandardScheme<FeedbackThrift> {

    public void read(TProtocol iprot, FeedbackThrift struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker. A stream that ends without STOP fails with a
      // transport error from the protocol.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id. A known id with the wrong wire type is skipped rather than
        // rejected, leaving that field unchanged, and unknown ids are skipped by default.
        switch (schemeField.id) {
          case 1: // FEEDBACK_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.feedbackId = iprot.readI32();
              // Marking the bit here is what makes a decoded int field count as present for isSet
              // and for the tuple writer.
              struct.setFeedbackIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // USER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.userId = iprot.readI32();
              struct.setUserIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FEEDBACK_TEXT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.feedbackText = iprot.readString();
              // Has no effect; presence comes from the non-null value assigned on the line above.
              struct.setFeedbackTextIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FEEDBACK_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.feedbackTime = iprot.readString();
              struct.setFeedbackTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // FEED_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.feedType = iprot.readI32();
              struct.setFeedTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FEEDBACK_PID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.feedbackPid = iprot.readI32();
              struct.setFeedbackPidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // USER_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userName = iprot.readString();
              struct.setUserNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CONTACT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.contact = iprot.readString();
              struct.setContactIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // AK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.ak = iprot.readString();
              struct.setAkIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // AM
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.am = iprot.readString();
              struct.setAmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // UA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.ua = iprot.readString();
              struct.setUaIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // ANSWER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.answerId = iprot.readI32();
              struct.setAnswerIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // ANSWER_TEXT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.answerText = iprot.readString();
              struct.setAnswerTextIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // ANSWER_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.answerTime = iprot.readString();
              struct.setAnswerTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping reads past the whole value of an unknown field, including nested
            // containers, so the next field header lines up.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field before the next readFieldBegin; this is required for every field,
        // including skipped ones.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been consumed, so any check it made would see the final
      // decoded state.
      struct.validate();
    }

    public void write(TProtocol oprot, FeedbackThrift struct) throws TException {
      // Runs before any bytes are written, so a failing check would leave the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Int fields are written unconditionally, even when unset (value 0 after clear). A receiver
      // using the standard reader therefore marks them set.
      oprot.writeFieldBegin(FEEDBACK_ID_FIELD_DESC);
      oprot.writeI32(struct.feedbackId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI32(struct.userId);
      oprot.writeFieldEnd();
      // Null Strings are left out entirely. A reader that gets no value for them keeps whatever it
      // held before.
      if (struct.feedbackText != null) {
        oprot.writeFieldBegin(FEEDBACK_TEXT_FIELD_DESC);
        oprot.writeString(struct.feedbackText);
        oprot.writeFieldEnd();
      }
      if (struct.feedbackTime != null) {
        oprot.writeFieldBegin(FEEDBACK_TIME_FIELD_DESC);
        oprot.writeString(struct.feedbackTime);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FEED_TYPE_FIELD_DESC);
      oprot.writeI32(struct.feedType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FEEDBACK_PID_FIELD_DESC);
      oprot.writeI32(struct.feedbackPid);
      oprot.writeFieldEnd();
      if (struct.userName != null) {
        oprot.writeFieldBegin(USER_NAME_FIELD_DESC);
        oprot.writeString(struct.userName);
        oprot.writeFieldEnd();
      }
      if (struct.contact != null) {
        oprot.writeFieldBegin(CONTACT_FIELD_DESC);
        oprot.writeString(struct.contact);
        oprot.writeFieldEnd();
      }
      if (struct.ak != null) {
        oprot.writeFieldBegin(AK_FIELD_DESC);
        oprot.writeString(struct.ak);
        oprot.writeFieldEnd();
      }
      if (struct.am != null) {
        oprot.writeFieldBegin(AM_FIELD_DESC);
        oprot.writeString(struct.am);
        oprot.writeFieldEnd();
      }
      if (struct.ua != null) {
        oprot.writeFieldBegin(UA_FIELD_DESC);
        oprot.writeString(struct.ua);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ANSWER_ID_FIELD_DESC);
      oprot.writeI32(struct.answerId);
      oprot.writeFieldEnd();
      if (struct.answerText != null) {
        oprot.writeFieldBegin(ANSWER_TEXT_FIELD_DESC);
        oprot.writeString(struct.answerText);
        oprot.writeFieldEnd();
      }
      if (struct.answerTime != null) {
        oprot.writeFieldBegin(ANSWER_TIME_FIELD_DESC);
        oprot.writeString(struct.answerTime);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list and is what lets the reader's loop exit.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class FeedbackThriftTupleSchemeFactory implements SchemeFactory {
    /**
     * Like the standard factory, this returns a new scheme each time.
     */
    public FeedbackThriftTupleScheme getScheme() {
      return new FeedbackThriftTupleScheme();
    }
  }

  /**
   * Compact layout with no field ids or types: a presence bitmap and then the present values in a
   * fixed order. Writer and reader must agree exactly on that order and on the 14-bit width.
   */
  private static class FeedbackThriftTupleScheme extends TupleScheme<FeedbackThrift> {

    @Override
    public void write(TProtocol prot, FeedbackThrift struct) throws TException {
      // This cast succeeds only because read and write select this scheme when the protocol
      // reports TupleScheme, which tuple protocols do.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1. Example: with only feedbackId and userName present, bits
      // 0 and 6 are set and only those two values follow.
      BitSet optionals = new BitSet();
      if (struct.isSetFeedbackId()) {
        optionals.set(0);
      }
      if (struct.isSetUserId()) {
        optionals.set(1);
      }
      if (struct.isSetFeedbackText()) {
        optionals.set(2);
      }
      if (struct.isSetFeedbackTime()) {
        optionals.set(3);
      }
      if (struct.isSetFeedType()) {
        optionals.set(4);
      }
      if (struct.isSetFeedbackPid()) {
        optionals.set(5);
      }
      if (struct.isSetUserName()) {
        optionals.set(6);
      }
      if (struct.isSetContact()) {
        optionals.set(7);
      }
      if (struct.isSetAk()) {
        optionals.set(8);
      }
      if (struct.isSetAm()) {
        optionals.set(9);
      }
      if (struct.isSetUa()) {
        optionals.set(10);
      }
      if (struct.isSetAnswerId()) {
        optionals.set(11);
      }
      if (struct.isSetAnswerText()) {
        optionals.set(12);
      }
      if (struct.isSetAnswerTime()) {
        optionals.set(13);
      }
      // The width of 14 must match readBitSet on the reading side; a mismatch would misalign every
      // value that follows.
      oprot.writeBitSet(optionals, 14);
      // Values follow in bitmap order, and unlike the standard writer, unset ints are not sent at
      // all.
      if (struct.isSetFeedbackId()) {
        oprot.writeI32(struct.feedbackId);
      }
      if (struct.isSetUserId()) {
        oprot.writeI32(struct.userId);
      }
      if (struct.isSetFeedbackText()) {
        oprot.writeString(struct.feedbackText);
      }
      if (struct.isSetFeedbackTime()) {
        oprot.writeString(struct.feedbackTime);
      }
      if (struct.isSetFeedType()) {
        oprot.writeI32(struct.feedType);
      }
      if (struct.isSetFeedbackPid()) {
        oprot.writeI32(struct.feedbackPid);
      }
      if (struct.isSetUserName()) {
        oprot.writeString(struct.userName);
      }
      if (struct.isSetContact()) {
        oprot.writeString(struct.contact);
      }
      if (struct.isSetAk()) {
        oprot.writeString(struct.ak);
      }
      if (struct.isSetAm()) {
        oprot.writeString(struct.am);
      }
      if (struct.isSetUa()) {
        oprot.writeString(struct.ua);
      }
      if (struct.isSetAnswerId()) {
        oprot.writeI32(struct.answerId);
      }
      if (struct.isSetAnswerText()) {
        oprot.writeString(struct.answerText);
      }
      if (struct.isSetAnswerTime()) {
        oprot.writeString(struct.answerTime);
      }
    }

    @Override
    public void read(TProtocol prot, FeedbackThrift struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 14-bit map, then each value in the order the writer used. There are no ids
      // to resynchronise on, so the order cannot change on one side only.
      BitSet incoming = iprot.readBitSet(14);
      // A field whose bit is clear is left untouched and keeps any value it already had.
      if (incoming.get(0)) {
        struct.feedbackId = iprot.readI32();
        struct.setFeedbackIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.userId = iprot.readI32();
        struct.setUserIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.feedbackText = iprot.readString();
        // Here too the String flag call has no effect; the non-null value read just before is what
        // marks the field present.
        struct.setFeedbackTextIsSet(true);
      }
      if (incoming.get(3)) {
        struct.feedbackTime = iprot.readString();
        struct.setFeedbackTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.feedType = iprot.readI32();
        struct.setFeedTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.feedbackPid = iprot.readI32();
        struct.setFeedbackPidIsSet(true);
      }
      if (incoming.get(6)) {
        struct.userName = iprot.readString();
        struct.setUserNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.contact = iprot.readString();
        struct.setContactIsSet(true);
      }
      if (incoming.get(8)) {
        struct.ak = iprot.readString();
        struct.setAkIsSet(true);
      }
      if (incoming.get(9)) {
        struct.am = iprot.readString();
        struct.setAmIsSet(true);
      }
      if (incoming.get(10)) {
        struct.ua = iprot.readString();
        struct.setUaIsSet(true);
      }
      if (incoming.get(11)) {
        struct.answerId = iprot.readI32();
        struct.setAnswerIdIsSet(true);
      }
      if (incoming.get(12)) {
        struct.answerText = iprot.readString();
        struct.setAnswerTextIsSet(true);
      }
      // The last bit, 13, maps to answerTime, matching optionals.set(13) in the writer.
      if (incoming.get(13)) {
        struct.answerTime = iprot.readString();
        struct.setAnswerTimeIsSet(true);
      }
    }
  }

}
