/*
 * Wraps a native localization manager that is built from a robot and a map. It forwards pose
 * setting, scoring, threshold and task-registration calls through JNI using a stored pointer. The
 * manager is itself a localization task, and other tasks can be registered with it or removed by
 * passing their native addresses. The superclass keeps the upcast pointer while this class keeps
 * the derived one, and delete clears both.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArMapInterface;
import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArRobot;

public class ArLocalizationManager extends ArBaseLocalizationTask {
  private long swigCPtr;

  public ArLocalizationManager(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer converted to the base task type, and this class keeps the
    // original for its own native calls.
    super(BaseArnlJavaJNI.SWIGArLocalizationManagerUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArLocalizationManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // Frees the native manager only once and only if this wrapper owns it. The pointer is zeroed
    // either way, so any later call on this object passes pointer 0 to the native side.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArLocalizationManager(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public ArLocalizationManager(ArRobot robot, ArMapInterface mapInterface) {
    this(BaseArnlJavaJNI.new_ArLocalizationManager(ArRobot.getCPtr(robot), ArMapInterface.getCPtr(mapInterface)), true);
  }

  /**
   * Passes all twelve arguments unchanged. Poses, matrices and the two double pointers go as
   * native addresses, so the native code can read from or write into the objects the caller
   * supplied. The boolean result comes straight from the native call.
   */
  public boolean fuseTwoDistributions(ArPose means1, SWIGTYPE_p_ArMatrix covariances1, double rot_vel1, double trans_vel1, ArPose means2, SWIGTYPE_p_ArMatrix covariances2, double rot_vel2, double trans_vel2, ArPose means3, SWIGTYPE_p_ArMatrix covariances3, SWIGTYPE_p_double r, SWIGTYPE_p_double r_dash) {
    return BaseArnlJavaJNI.ArLocalizationManager_fuseTwoDistributions(swigCPtr, ArPose.getCPtr(means1), SWIGTYPE_p_ArMatrix.getCPtr(covariances1), rot_vel1, trans_vel1, ArPose.getCPtr(means2), SWIGTYPE_p_ArMatrix.getCPtr(covariances2), rot_vel2, trans_vel2, ArPose.getCPtr(means3), SWIGTYPE_p_ArMatrix.getCPtr(covariances3), SWIGTYPE_p_double.getCPtr(r), SWIGTYPE_p_double.getCPtr(r_dash));
  }

  public boolean addLocalizationTask(ArBaseLocalizationTask localizationTask) {
    return BaseArnlJavaJNI.ArLocalizationManager_addLocalizationTask(swigCPtr, ArBaseLocalizationTask.getCPtr(localizationTask));
  }

  public boolean removeLocalizationTask(ArBaseLocalizationTask localizationTask) {
    return BaseArnlJavaJNI.ArLocalizationManager_removeLocalizationTask(swigCPtr, ArBaseLocalizationTask.getCPtr(localizationTask));
  }

  /**
   * The pose and matrix are passed by address rather than copied, so the native side works
   * directly on the caller's objects.
   */
  public boolean findLocalizationMeanVar(ArPose mu, SWIGTYPE_p_ArMatrix covariances) {
    return BaseArnlJavaJNI.ArLocalizationManager_findLocalizationMeanVar(swigCPtr, ArPose.getCPtr(mu), SWIGTYPE_p_ArMatrix.getCPtr(covariances));
  }

  public void setCorrectRobotFlag(boolean correctRobot) {
    BaseArnlJavaJNI.ArLocalizationManager_setCorrectRobotFlag(swigCPtr, correctRobot);
  }

  /**
   * The three overloads choose different native entry points. The shorter ones leave the odometry
   * pose and the timestamp to native defaults.
   */
  public void setRobotPose(ArPose newPos, ArPose odomPos, int militimeStamped) {
    BaseArnlJavaJNI.ArLocalizationManager_setRobotPose__SWIG_0(swigCPtr, ArPose.getCPtr(newPos), ArPose.getCPtr(odomPos), militimeStamped);
  }

  public void setRobotPose(ArPose newPos, ArPose odomPos) {
    BaseArnlJavaJNI.ArLocalizationManager_setRobotPose__SWIG_1(swigCPtr, ArPose.getCPtr(newPos), ArPose.getCPtr(odomPos));
  }

  public void setRobotPose(ArPose robotPose) {
    BaseArnlJavaJNI.ArLocalizationManager_setRobotPose__SWIG_2(swigCPtr, ArPose.getCPtr(robotPose));
  }

  /**
   * The method name marks this call as blocking, and the time and distance values pass through
   * unchanged.
   */
  public boolean localizeRobotAtHomeBlocking(double timeinSec, double distinM) {
    return BaseArnlJavaJNI.ArLocalizationManager_localizeRobotAtHomeBlocking(swigCPtr, timeinSec, distinM);
  }

  public double getLocalizationScore() {
    return BaseArnlJavaJNI.ArLocalizationManager_getLocalizationScore(swigCPtr);
  }

  public void setLocalizationScore(double score) {
    BaseArnlJavaJNI.ArLocalizationManager_setLocalizationScore(swigCPtr, score);
  }

  public double getLocalizationThreshold() {
    return BaseArnlJavaJNI.ArLocalizationManager_getLocalizationThreshold(swigCPtr);
  }

  public void setLocalizationThreshold(double localizationThreshold) {
    BaseArnlJavaJNI.ArLocalizationManager_setLocalizationThreshold(swigCPtr, localizationThreshold);
  }

  public ArBaseLocalizationTask getLightLocalizationPtr() {
    // A zero native pointer becomes null. Otherwise a base-type wrapper is made with ownership
    // false, so deleting or finalizing it never frees the native task.
    long cPtr = BaseArnlJavaJNI.ArLocalizationManager_getLightLocalizationPtr(swigCPtr);
    return (cPtr == 0) ? null : new ArBaseLocalizationTask(cPtr, false);
  }

}
