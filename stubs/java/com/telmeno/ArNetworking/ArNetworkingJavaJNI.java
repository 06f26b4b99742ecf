package com.telmeno.ArNetworking;

/**
 * Stand-in (see README): the native entry points of this package's stand-in classes, in the
 * library that BaseArnlJavaJNI uses.
 */
public class ArNetworkingJavaJNI {
  public final static native void delete_ArServerMode(long jarg1);
  public final static native long new_ArServerBase();
  public final static native long new_ArServerHandlerCommands(long jarg1);
  public final static native long new_ArServerInfoDrawings(long jarg1);
  public final static native long new_ArServerClient();
  public final static native long new_ArNetPacket();
}
