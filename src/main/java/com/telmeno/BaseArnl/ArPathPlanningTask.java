/*
 * Wraps a native path-planning task for one robot. The wrapper keeps its own native pointer, while
 * the superclass keeps the same object as converted by the native upcast. delete(), called
 * directly or from finalize, frees the native object only when this wrapper owns it.
 * LocalPlanningState maps native integer codes to four constants numbered 0 to 3.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArASyncTask;
import com.telmeno.Aria.ArRobot;

/**
 * Java handle over a native ArPathPlanningTask, which is an ArASyncTask. It holds the robot and
 * the current goal.
 */
public class ArPathPlanningTask extends ArASyncTask {
  private long swigCPtr;

  public ArPathPlanningTask(long cPtr, boolean cMemoryOwn) {
    super(BaseArnlJavaJNI.SWIGArPathPlanningTaskUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArPathPlanningTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // swigCMemOwn is inherited, so clearing it before the native call is also seen by
    // super.delete(), and a repeated delete() finds the pointer already 0.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArPathPlanningTask(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public ArPathPlanningTask(ArRobot robot) {
    this(BaseArnlJavaJNI.new_ArPathPlanningTask(ArRobot.getCPtr(robot)), true);
  }

  /**
   * The outcomes of a local planning step, numbered from 0 in declaration order.
   */
  public final static class LocalPlanningState {
    public final static LocalPlanningState NO_LOCAL_PLAN = new LocalPlanningState("NO_LOCAL_PLAN");
    public final static LocalPlanningState LOCAL_PLAN_FOUND = new LocalPlanningState("LOCAL_PLAN_FOUND");
    public final static LocalPlanningState LOCAL_PLAN_FAILED = new LocalPlanningState("LOCAL_PLAN_FAILED");
    public final static LocalPlanningState END_OF_MOVE = new LocalPlanningState("END_OF_MOVE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static LocalPlanningState swigToEnum(int swigValue) {
      // Each constant sits at the index equal to its value, so swigToEnum(2) returns
      // LOCAL_PLAN_FAILED at once; -1 or 4 goes through the loop and then to the exception.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + LocalPlanningState.class + " with value " + swigValue);
    }

    private LocalPlanningState(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private static LocalPlanningState[] swigValues = { NO_LOCAL_PLAN, LOCAL_PLAN_FOUND, LOCAL_PLAN_FAILED, END_OF_MOVE };
    /**
     * Its initializer runs after the four constants, which numbered themselves 0 to 3 from the
     * field's default of 0.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
