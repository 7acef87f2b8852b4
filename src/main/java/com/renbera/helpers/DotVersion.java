/*
 * Version number that compares numerically, part by part, across dot-separated segments. A
 * six-digit string without dots is first split into three two-digit parts with leading zeros
 * dropped, so "010203" becomes "1.2.3"; other strings are kept as given.
 */
package com.renbera.helpers;

public class DotVersion implements Comparable<DotVersion> {

    private String version;

    public DotVersion(String version) {
        this.version = convertToDotNotatedFormat(version);
    }

    public DotVersion(Integer version) {
        // An int loses its leading zeros, so 10203 has five digits, is not converted and compares
        // as the single part 10203.
        this.version = convertToDotNotatedFormat(version.toString());
    }

    private String convertToDotNotatedFormat(String version) {
        if (version.indexOf('.') == -1) {
            if (version.length() == 6) {
                return truncateLeadingZeroFromString(version.substring(0, 2)) + "." +
                        truncateLeadingZeroFromString(version.substring(2, 4)) + "." +
                        truncateLeadingZeroFromString(version.substring(4, 6));
            }
        }
        return version;
    }

    private String truncateLeadingZeroFromString (String s) {
        // The lookahead keeps the last zero, so "07" becomes "7" and "00" becomes "0" rather than
        // an empty string.
        return s.replaceFirst("^0+(?!$)", "");
    }

    public final String getVersion() {
        return version;
    }

    @Override
    public int compareTo(DotVersion that) {
        if (that == null)
            return 1;
        String[] thisParts = this.getVersion().split("\\.");
        String[] thatParts = that.getVersion().split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            // Missing trailing parts count as 0, so "1.2" equals "1.2.0"; a part that is not an
            // integer makes parseInt throw NumberFormatException.
            int thisPart = i < thisParts.length ?
                    Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ?
                    Integer.parseInt(thatParts[i]) : 0;
            if (thisPart < thatPart)
                return -1;
            if (thisPart > thatPart)
                return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (that == null)
            return false;
        if (this.getClass() != that.getClass())
            return false;
        return this.compareTo((DotVersion) that) == 0;
    }
}
