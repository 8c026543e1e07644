/*
 * Stand-in for the maker's core library (com.lorrodor.core.pojo.AK), which is not available.
 *
 * An AK (access key) is the string every app request carries. Its layout here is five fields
 * joined by '-':
 *
 *     os-productno-channelno-versioncode-versionname     e.g. "1-001-7-120-1.2.0"
 *
 * os: numeric OS id; productno: three-character product code ("001"); channelno: channel
 * number; versioncode: integer that grows with every release (what compare uses);
 * versionname: readable version, the rest of the string. Anything else is rejected with
 * IllegalArgumentException.
 */
package com.lorrodor.core.pojo;

public class AK {
    private final int os;
    private final String productno;
    private final String channelno;
    private final int versionCode;
    private final String version_name;

    public AK(String ak) {
        String[] parts = ak == null ? new String[0] : ak.split("-", 5);
        if (parts.length != 5) {
            throw new IllegalArgumentException("bad AK: " + ak);
        }
        try {
            os = Integer.parseInt(parts[0]);
            versionCode = Integer.parseInt(parts[3]);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("bad AK: " + ak, e);
        }
        productno = parts[1];
        channelno = parts[2];
        version_name = parts[4];
    }

    public int getOs() {
        return os;
    }

    public String getProductno() {
        return productno;
    }

    public String getChannelno() {
        return channelno;
    }

    public String getVersion_name() {
        return version_name;
    }

    /** 1 if this version is newer than other's, 0 if the same, -1 if older. */
    public int compare(AK other) {
        return Integer.compare(versionCode, other.versionCode);
    }
}
