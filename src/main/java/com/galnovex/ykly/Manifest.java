package com.galnovex.ykly;

public final class Manifest {
  public static final class permission {
    /**
     * The name is prefixed with the package com.galnovex.ykly, which keeps it specific to this app.
     */
    public static final String JPUSH_MESSAGE = "com.galnovex.ykly.permission.JPUSH_MESSAGE";
  }
}
