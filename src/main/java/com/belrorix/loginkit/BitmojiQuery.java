/*
 * Collects Bitmoji field names for UserDataQuery.withBitmoji, which reads fields directly.
 */
package com.belrorix.loginkit;

/**
 * The Bitmoji fields a UserDataQuery asks for.
 */
public final class BitmojiQuery {
  final String fields;

  private BitmojiQuery(String fields) {
    this.fields = fields;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final StringBuilder fields = new StringBuilder();

    public Builder withAvatarId() {
      fields.append(" avatarID");
      return this;
    }

    public Builder withTwoDAvatarUrl() {
      fields.append(" twoDAvatarUrl");
      return this;
    }

    /**
     * Each field is appended with a leading space and the result trimmed:
     * withAvatarId().withTwoDAvatarUrl() gives "avatarID twoDAvatarUrl"; no calls give "" and a
     * repeated call repeats the name.
     */
    public BitmojiQuery build() {
      return new BitmojiQuery(fields.toString().trim());
    }
  }
}
