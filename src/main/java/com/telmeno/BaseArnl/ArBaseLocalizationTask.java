/*
 * Wraps a native localization task that runs as an ArASyncTask, forwarding pose setting, the lost
 * flag, home pose lookup and blocking localization at home, sample poses, state, score, threshold,
 * idle control, timestamped pose interpolation and latitude/longitude conversions to
 * BaseArnlJavaJNI with the stored native address. Values returned by value, such as ArPose,
 * ArPoseList and ArTransform, come back as Java-owned wrappers, while callbacks come back unowned.
 * The nested LocalizationState class maps the native state integers to constants.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArASyncTask;
import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArPoseList;
import com.telmeno.Aria.ArTime;
import com.telmeno.Aria.ArTransform;

public class ArBaseLocalizationTask extends ArASyncTask {
  private long swigCPtr;

  public ArBaseLocalizationTask(long cPtr, boolean cMemoryOwn) {
    super(BaseArnlJavaJNI.SWIGArBaseLocalizationTaskUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArBaseLocalizationTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // Ownership is dropped before the native free, so repeated delete calls, including finalize,
    // free at most once.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArBaseLocalizationTask(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public boolean findLocalizationMeanVar(ArPose pose, SWIGTYPE_p_ArMatrix var) {
    // pose and var are passed by address; the boolean is the native result, and null arguments
    // become address zero.
    return BaseArnlJavaJNI.ArBaseLocalizationTask_findLocalizationMeanVar(swigCPtr, ArPose.getCPtr(pose), SWIGTYPE_p_ArMatrix.getCPtr(var));
  }

  public void setCorrectRobotFlag(boolean on) {
    BaseArnlJavaJNI.ArBaseLocalizationTask_setCorrectRobotFlag(swigCPtr, on);
  }

  public void setRobotPose(ArPose pose, ArPose rawPose, int futurePoseNumber) {
    // Each overload maps to its own native entry point; the shorter ones leave rawPose and
    // futurePoseNumber to the native overloads.
    BaseArnlJavaJNI.ArBaseLocalizationTask_setRobotPose__SWIG_0(swigCPtr, ArPose.getCPtr(pose), ArPose.getCPtr(rawPose), futurePoseNumber);
  }

  public void setRobotPose(ArPose pose, ArPose rawPose) {
    BaseArnlJavaJNI.ArBaseLocalizationTask_setRobotPose__SWIG_1(swigCPtr, ArPose.getCPtr(pose), ArPose.getCPtr(rawPose));
  }

  public void setRobotPose(ArPose pose) {
    BaseArnlJavaJNI.ArBaseLocalizationTask_setRobotPose__SWIG_2(swigCPtr, ArPose.getCPtr(pose));
  }

  public boolean getRobotIsLostFlag() {
    return BaseArnlJavaJNI.ArBaseLocalizationTask_getRobotIsLostFlag(swigCPtr);
  }

  public ArPose getRobotHome() {
    // Wrapped with ownership true, so this ArPose's delete or finalize frees its native object,
    // unlike the unowned callbacks returned below.
    return new ArPose(BaseArnlJavaJNI.ArBaseLocalizationTask_getRobotHome(swigCPtr), true);
  }

  public SWIGTYPE_p_ArRetFunctorTArPose_t getRobotHomeCallback() {
    long cPtr = BaseArnlJavaJNI.ArBaseLocalizationTask_getRobotHomeCallback(swigCPtr);
    // The callback wrapper does not own its native object; a zero address yields null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ArRetFunctorTArPose_t(cPtr, false);
  }

  public ArPose getHomePose() {
    return new ArPose(BaseArnlJavaJNI.ArBaseLocalizationTask_getHomePose(swigCPtr), true);
  }

  public boolean localizeRobotAtHomeBlocking(double maxDist, double maxAngle) {
    // The no-argument overload calls a separate native entry point rather than passing Java-side
    // values for maxDist and maxAngle.
    return BaseArnlJavaJNI.ArBaseLocalizationTask_localizeRobotAtHomeBlocking__SWIG_0(swigCPtr, maxDist, maxAngle);
  }

  public boolean localizeRobotAtHomeBlocking() {
    return BaseArnlJavaJNI.ArBaseLocalizationTask_localizeRobotAtHomeBlocking__SWIG_1(swigCPtr);
  }

  public ArPoseList getCurrentSamplePoses() {
    return new ArPoseList(BaseArnlJavaJNI.ArBaseLocalizationTask_getCurrentSamplePoses(swigCPtr), true);
  }

  public LocalizationState getState() {
    // Maps the native integer through LocalizationState.swigToEnum, which throws
    // IllegalArgumentException for any value outside 0 to 6.
    return LocalizationState.swigToEnum(BaseArnlJavaJNI.ArBaseLocalizationTask_getState(swigCPtr));
  }

  public double getLocalizationScore() {
    return BaseArnlJavaJNI.ArBaseLocalizationTask_getLocalizationScore(swigCPtr);
  }

  public double getLocalizationThreshold() {
    return BaseArnlJavaJNI.ArBaseLocalizationTask_getLocalizationThreshold(swigCPtr);
  }

  public boolean checkLocalizationIdle() {
    return BaseArnlJavaJNI.ArBaseLocalizationTask_checkLocalizationIdle(swigCPtr);
  }

  public void setLocalizationIdle(boolean idle) {
    BaseArnlJavaJNI.ArBaseLocalizationTask_setLocalizationIdle(swigCPtr, idle);
  }

  public void setLocalizationThreshold(double localization_th) {
    BaseArnlJavaJNI.ArBaseLocalizationTask_setLocalizationThreshold(swigCPtr, localization_th);
  }

  public ArTransform getEncoderToLocalizationTransform() {
    return new ArTransform(BaseArnlJavaJNI.ArBaseLocalizationTask_getEncoderToLocalizationTransform(swigCPtr), true);
  }

  public String getName() {
    return BaseArnlJavaJNI.ArBaseLocalizationTask_getName(swigCPtr);
  }

  public int getPoseInterpPosition(ArTime timestamp, ArPose position) {
    return BaseArnlJavaJNI.ArBaseLocalizationTask_getPoseInterpPosition(swigCPtr, ArTime.getCPtr(timestamp), ArPose.getCPtr(position));
  }

  public SWIGTYPE_p_ArRetFunctor2Tint_ArTime_ArPose_p_t getPoseInterpPositionCallback() {
    long cPtr = BaseArnlJavaJNI.ArBaseLocalizationTask_getPoseInterpPositionCallback(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ArRetFunctor2Tint_ArTime_ArPose_p_t(cPtr, false);
  }

  public boolean convertLLA2RobotCoords(double latitude, double longitude, double altmeters, SWIGTYPE_p_double x, SWIGTYPE_p_double y, SWIGTYPE_p_double theta) {
    // x, y and theta are passed by address as SWIGTYPE_p_double wrappers, so the converted values
    // are read through them; the boolean is the native result.
    return BaseArnlJavaJNI.ArBaseLocalizationTask_convertLLA2RobotCoords(swigCPtr, latitude, longitude, altmeters, SWIGTYPE_p_double.getCPtr(x), SWIGTYPE_p_double.getCPtr(y), SWIGTYPE_p_double.getCPtr(theta));
  }

  public boolean convertRobot2LLACoords(double x, double y, double theta, SWIGTYPE_p_double latitude, SWIGTYPE_p_double longitude, SWIGTYPE_p_double altmeters) {
    return BaseArnlJavaJNI.ArBaseLocalizationTask_convertRobot2LLACoords(swigCPtr, x, y, theta, SWIGTYPE_p_double.getCPtr(latitude), SWIGTYPE_p_double.getCPtr(longitude), SWIGTYPE_p_double.getCPtr(altmeters));
  }

  /**
   * Constants number themselves in declaration order from 0, so NOT_INITIALIZED is 0,
   * LOCALIZATION_IDLE is 5 and INVALID is 6; reordering or inserting constants changes the
   * integers sent to and expected from native code.
   */
  public final static class LocalizationState {
    public final static LocalizationState NOT_INITIALIZED = new LocalizationState("NOT_INITIALIZED");
    public final static LocalizationState LOCALIZATION_FAILED = new LocalizationState("LOCALIZATION_FAILED");
    public final static LocalizationState LOCALIZATION_SUCCESS = new LocalizationState("LOCALIZATION_SUCCESS");
    public final static LocalizationState LOCALIZATION_INIT_COMPUTING = new LocalizationState("LOCALIZATION_INIT_COMPUTING");
    public final static LocalizationState LOCALIZATION_MOVE_COMPUTING = new LocalizationState("LOCALIZATION_MOVE_COMPUTING");
    public final static LocalizationState LOCALIZATION_IDLE = new LocalizationState("LOCALIZATION_IDLE");
    public final static LocalizationState INVALID = new LocalizationState("INVALID");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static LocalizationState swigToEnum(int swigValue) {
      // When the value is a valid index whose constant carries that same value it is returned
      // directly, e.g. 5 yields LOCALIZATION_IDLE; otherwise a linear scan runs, and -1 or 7 end
      // in the exception.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + LocalizationState.class + " with value " + swigValue);
    }

    private LocalizationState(String swigName) {
      this.swigName = swigName;
      // swigNext is read while the constants are built, before its own initializer runs, so it
      // starts at the default 0 and counts to 7; that later initializer then resets it to 0.
      this.swigValue = swigNext++;
    }

    private LocalizationState(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private LocalizationState(String swigName, LocalizationState swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Declared after the constants so every entry is non-null when the array is built; its order
     * matches the sequential values, which the fast path in swigToEnum relies on.
     */
    private static LocalizationState[] swigValues = { NOT_INITIALIZED, LOCALIZATION_FAILED, LOCALIZATION_SUCCESS, LOCALIZATION_INIT_COMPUTING, LOCALIZATION_MOVE_COMPUTING, LOCALIZATION_IDLE, INVALID };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
