/*
 * Holds the address of a native object and forwards each method to BaseArnlJavaJNI along with that
 * address and getCPtr of every object argument. The constructors either adopt an existing address
 * or build a new native object that this wrapper then owns. delete frees an owned object at most
 * once and leaves the stored address at 0.
 */
package com.telmeno.BaseArnl;

import com.telmeno.ArNetworking.ArServerBase;
import com.telmeno.ArNetworking.ArServerHandlerCommands;
import com.telmeno.ArNetworking.ArServerMode;
import com.telmeno.Aria.ArArgumentBuilder;
import com.telmeno.Aria.ArMapInterface;
import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArPoseList;
import com.telmeno.Aria.ArRobot;

public class ArServerModeGotoLLA extends ArServerMode {
  /**
   * Address as this class sees it; the superclass holds a separately converted copy for its own
   * calls.
   */
  private long swigCPtr;

  public ArServerModeGotoLLA(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the address converted to its own base type, while this class keeps the
    // unconverted one for the calls it makes itself.
    super(BaseArnlJavaJNI.SWIGArServerModeGotoLLAUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArServerModeGotoLLA obj) {
    // A null wrapper maps to 0, the value used here for no object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Releases an owned native object that was never deleted explicitly once the wrapper is
    // collected.
    delete();
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      // Ownership is cleared before the native delete, so a later call, for example finalize after
      // an explicit delete, frees nothing twice.
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArServerModeGotoLLA(swigCPtr);
    }
    swigCPtr = 0;
    // Runs after this class has released its part, so the superclass can clear its own address as
    // well.
    super.delete();
  }

  public ArServerModeGotoLLA(ArServerBase server, ArRobot robot, ArBaseLocalizationTask locTask, ArPathPlanningTask pathTask, ArMapInterface mapInterface, ArPose llaOrigin, SWIGTYPE_p_ArRetFunctorTArPose_t coordinateConverter) {
    // Builds a new native object and owns it; since each argument goes through getCPtr, passing
    // null for any of them sends 0.
    this(BaseArnlJavaJNI.new_ArServerModeGotoLLA__SWIG_0(ArServerBase.getCPtr(server), ArRobot.getCPtr(robot), ArBaseLocalizationTask.getCPtr(locTask), ArPathPlanningTask.getCPtr(pathTask), ArMapInterface.getCPtr(mapInterface), ArPose.getCPtr(llaOrigin), SWIGTYPE_p_ArRetFunctorTArPose_t.getCPtr(coordinateConverter)), true);
  }

  public ArServerModeGotoLLA(ArServerBase server, ArRobot robot, ArBaseLocalizationTask locTask, ArPathPlanningTask pathTask, ArMapInterface mapInterface, ArPose llaOrigin) {
    // Shorter overload without the converter; it calls a different native constructor and still
    // owns the result.
    this(BaseArnlJavaJNI.new_ArServerModeGotoLLA__SWIG_1(ArServerBase.getCPtr(server), ArRobot.getCPtr(robot), ArBaseLocalizationTask.getCPtr(locTask), ArPathPlanningTask.getCPtr(pathTask), ArMapInterface.getCPtr(mapInterface), ArPose.getCPtr(llaOrigin)), true);
  }

  public ArServerModeGotoLLA(ArServerBase server, ArRobot robot, ArBaseLocalizationTask locTask, ArPathPlanningTask pathTask, ArMapInterface mapInterface) {
    this(BaseArnlJavaJNI.new_ArServerModeGotoLLA__SWIG_2(ArServerBase.getCPtr(server), ArRobot.getCPtr(robot), ArBaseLocalizationTask.getCPtr(locTask), ArPathPlanningTask.getCPtr(pathTask), ArMapInterface.getCPtr(mapInterface)), true);
  }

  public void activate() {
    BaseArnlJavaJNI.ArServerModeGotoLLA_activate(swigCPtr);
  }

  public void deactivate() {
    BaseArnlJavaJNI.ArServerModeGotoLLA_deactivate(swigCPtr);
  }

  public void gotoPose(ArPose pose, ArPose pose_id, boolean immediate) {
    // Both poses pass as addresses; immediate passes through unchanged.
    BaseArnlJavaJNI.ArServerModeGotoLLA_gotoPose(swigCPtr, ArPose.getCPtr(pose), ArPose.getCPtr(pose_id), immediate);
  }

  public void tourGoalsInList(ArPoseList pl, ArPoseList pl_id) {
    BaseArnlJavaJNI.ArServerModeGotoLLA_tourGoalsInList(swigCPtr, ArPoseList.getCPtr(pl), ArPoseList.getCPtr(pl_id));
  }

  public void addGotoLLACommand(ArServerHandlerCommands commands) {
    BaseArnlJavaJNI.ArServerModeGotoLLA_addGotoLLACommand(swigCPtr, ArServerHandlerCommands.getCPtr(commands));
  }

  public void gotoLLA(ArArgumentBuilder coordinates) {
    BaseArnlJavaJNI.ArServerModeGotoLLA_gotoLLA(swigCPtr, ArArgumentBuilder.getCPtr(coordinates));
  }

  public void addTourGoalsInListCommand(ArServerHandlerCommands commands) {
    BaseArnlJavaJNI.ArServerModeGotoLLA_addTourGoalsInListCommand(swigCPtr, ArServerHandlerCommands.getCPtr(commands));
  }

  public void tourGoalsInListCommand(ArArgumentBuilder goals) {
    BaseArnlJavaJNI.ArServerModeGotoLLA_tourGoalsInListCommand(swigCPtr, ArArgumentBuilder.getCPtr(goals));
  }

}
