/*
 * FeedbackThrift is checked in as Java (src/main/java/.../thrift/gen/FeedbackThrift.java).
 * This file only describes it for the service definition; it is included, never generated.
 */
namespace java com.lorrodor.member.thrift.gen

struct FeedbackThrift {
  1: i32 feedbackId,
  2: i32 userId,
  3: string feedbackText,
  4: string feedbackTime,
  5: i32 feedType,
  6: i32 feedbackPid,
  7: string userName,
  8: string contact,
  9: string ak,
  10: string am,
  11: string ua,
  12: i32 answerId,
  13: string answerText,
  14: string answerTime
}
