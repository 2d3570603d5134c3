/*
 * Builds the GraphQL "me" query text for LoginKit.fetchUserData by joining the chosen field names,
 * with a BitmojiQuery's fields nested inside bitmoji{}.
 */
package com.belrorix.loginkit;

/**
 * The fields of the user ("me") that LoginKit.fetchUserData asks Snap's GraphQL API for.
 */
public final class UserDataQuery {
  private final String fields;

  private UserDataQuery(String fields) {
    this.fields = fields;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** The GraphQL query, e.g. {me{displayName bitmoji{avatarID}}}. */
  public String toGraphQl() {
    return "{me{" + fields + "}}";
  }

  public static final class Builder {
    private final StringBuilder fields = new StringBuilder();

    public Builder withDisplayName() {
      fields.append(" displayName");
      return this;
    }

    public Builder withExternalId() {
      fields.append(" externalID");
      return this;
    }

    public Builder withIdToken() {
      fields.append(" idToken");
      return this;
    }

    public Builder withBitmoji(BitmojiQuery bitmojiQuery) {
      fields.append(" bitmoji{").append(bitmojiQuery.fields).append("}");
      return this;
    }

    public UserDataQuery build() {
      // Fields are joined by single spaces once the leading one is trimmed:
      // withDisplayName().withExternalId() gives "displayName externalID"; with no fields,
      // toGraphQl returns "{me{}}".
      return new UserDataQuery(fields.toString().trim());
    }
  }
}
