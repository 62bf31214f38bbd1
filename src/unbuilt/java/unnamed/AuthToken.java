/*
 * Describes an immutable result of a message, a timestamp and a Status2 outcome, built through an
 * abstract Builder whose implementation builder() supplies.
 */
package unnamed;

public abstract class AuthToken {
  public abstract String getMessage();
  public abstract long getTimestamp();
  public abstract Status2 getStatus();

  public static abstract class Builder {
    public abstract Builder setMessage(String message);
    public abstract Builder setTimestamp(long timestamp);
    public abstract Builder setStatus(Status2 status2);
    public abstract AuthToken build();
  }

  public static AuthToken.Builder builder() {
    AutoValueOutcome.Builder builder = new AutoValueOutcome.Builder();
    // The timestamp is preset to 0, so a token built without setTimestamp reports 0.
    builder.setTimestamp(0L);
    return builder;
  }

  public enum Status2 {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
  }
}
