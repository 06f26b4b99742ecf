package com.telmeno.Aria;

/**
 * Stand-in (see README): the native entry points of this package's stand-in classes, in the
 * library that BaseArnlJavaJNI uses.
 */
public class AriaJavaJNI {
  public final static native long new_ArPose(double jarg1, double jarg2, double jarg3);
  public final static native double ArPose_getX(long jarg1);
  public final static native double ArPose_getY(long jarg1);
  public final static native double ArPose_getTh(long jarg1);
  public final static native long new_ArPoseList();
  public final static native void ArPoseList_add(long jarg1, long jarg2);
  public final static native int ArPoseList_size(long jarg1);
  public final static native long ArPoseList_get(long jarg1, int jarg2);
  public final static native long new_ArActionDesired();
  public final static native void ArActionDesired_setVel(long jarg1, double jarg2);
  public final static native void ArActionDesired_setMaxVel(long jarg1, double jarg2);
  public final static native double ArActionDesired_getVel(long jarg1);
  public final static native double ArActionDesired_getRotVel(long jarg1);
  public final static native double ArActionDesired_getHeading(long jarg1);
  public final static native double ArActionDesired_getMaxVel(long jarg1);
  public final static native long new_ArRobot();
  public final static native long ArRobot_getPose(long jarg1);
  public final static native void ArRobot_moveTo(long jarg1, long jarg2);
  public final static native long new_ArMapInterface(String jarg1);
  public final static native String ArMapInterface_getFileName(long jarg1);
  public final static native long new_ArTime();
  public final static native long ArTransform_doTransform(long jarg1, long jarg2);
  public final static native void ArFunctor_invoke(long jarg1);
  public final static native void delete_ArRangeDevice(long jarg1);
  public final static native long ArRangeDevice_getCurrentBuffer(long jarg1);
  public final static native long new_ArArgumentBuilder();
  public final static native void ArArgumentBuilder_add(long jarg1, String jarg2);
  public final static native void delete_ArAction(long jarg1);
  public final static native void delete_ArASyncTask(long jarg1);
  public final static native long new_ArConfig();
  public final static native long new_ArDrawingData(String jarg1, int jarg2);
}
