/*
 * Formats one warning or error line and appends it to the persisted config's log store. It returns
 * early until the config state is initialized, fills in and caches the owner's environment marker
 * and version on first use, builds a line from the level, marker, version and formatted message,
 * and cuts it to 1024 characters before writing.
 */
package unnamed;

import android.util.Log;

public final class ConfigLogTask implements Runnable {

  public final RemoteLogger owner;
  public final int level;
  public final String format;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;


  @Override
  public final void run() {
    ConfigState state = owner.service.getConfigState();
    if (!state.isInitialized()) {
      Log.println(
          Log.ERROR,
          owner.getLogTag(), "Persisted config not initialized. Not logging error/warn");
      return; // config not initialized
    }

    // Work out the environment marker once and cache it.
    if (RemoteLogger.getEnvironment(owner) == '\0') {
      if (owner.service.getSettings().isClientSide()) {
        owner.service.checkState();
        RemoteLogger.setEnvironment(owner, 'C');
      } else {
        owner.service.checkState();
        RemoteLogger.setEnvironment(owner, 'c');
      }
    }

    if (RemoteLogger.getVersion(owner) < 0) {
      owner.service.getSettings().prepare();
      RemoteLogger.setVersion(owner, 39000L);
    }

    // The level indexes this string, so Log.WARN (5) gives 'W' and Log.ERROR (6) gives 'E'; a
    // level below 0 or above 8 throws.
    char levelChar = "01VDIWEA?".charAt(level);
    char env = RemoteLogger.getEnvironment(owner);
    long version = RemoteLogger.getVersion(owner);
    String logMessage =
        RemoteLogger.formatMessage(true, format, arg1, arg2, arg3);
    // Example: level 6, marker 'C', version 39000 and message "x" give "2EC39000:x".
    logMessage = "2" + levelChar + env
        + version + ":" + logMessage;
    int msgLen = logMessage.length();
    if (msgLen > 1024) {
      logMessage = logMessage.substring(0, 1024);
    }

    LogStore logStore = state.logStore;
    // With no log store the line is dropped without error.
    if (logStore != null) {
      logStore.write(logMessage, 1L);
    }
  }

  public ConfigLogTask(RemoteLogger remoteLogger, int level, String format, Object arg1, Object arg2, Object arg3) {
    this.owner = remoteLogger;
    this.level = level;
    this.format = format;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }
}
