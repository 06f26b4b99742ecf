/*
 * Checks the replanning range device's bounded buffer, which keeps only the newest readings, and
 * which of its two devices a plan clears.
 */
package com.telmeno.BaseArnl;

import static org.junit.Assert.*;

import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArPoseList;
import com.telmeno.Aria.ArRobot;
import org.junit.Test;

public class RangeDevicesTest extends NativeTest {
  private final ArPathPlanningTask path = new ArPathPlanningTask(new ArRobot());

  /**
   * Builds poses along the x axis from the given values, so each reading's x identifies it.
   */
  private static ArPoseList readings(double... xs) {
    ArPoseList poses = new ArPoseList();
    for (double x : xs)
      poses.add(new ArPose(x, 0, 0));
    return poses;
  }

  @Test
  public void feedsReplanningReadingsAndDropsTheOldest() {
    // Buffer size 2: after 1, 2 and then 3, the oldest reading, 1, is dropped, leaving 2 and 3.
    ArGlobalReplanningRangeDevice device = new ArGlobalReplanningRangeDevice(path, 2, 3, "replanning");
    device.addReadings(readings(1, 2));
    device.addReadings(readings(3));
    ArPoseList current = device.getCurrentBuffer();
    assertEquals(2, current.size());
    assertEquals(2, current.get(0).getX(), 0);
    assertEquals(3, current.get(1).getX(), 0);
    device.clear(new ArPose(0, 0, 0));
    assertEquals(0, device.getCurrentBuffer().size());

    // Size 0 keeps no reading at all.
    ArGlobalReplanningRangeDevice none = new ArGlobalReplanningRangeDevice(path, 0);
    none.addReadings(readings(1));
    assertEquals(0, none.getCurrentBuffer().size());
    // A buffer size is a size_t: one past an int's range keeps every reading.
    ArGlobalReplanningRangeDevice unbounded = new ArGlobalReplanningRangeDevice(path, 4294967295L);
    unbounded.addReadings(readings(1));
    assertEquals(1, unbounded.getCurrentBuffer().size());
  }

  @Test
  public void aPlanClearsItsRangeDevices() {
    ArGlobalReplanningRangeDevice avoid = new ArGlobalReplanningRangeDevice(path);
    ArGlobalReplanningRangeDevice cumulative = new ArGlobalReplanningRangeDevice(path, 5, 5);
    avoid.addReadings(readings(1, 2));
    cumulative.addReadings(readings(1, 2));
    ArActionPlanAndMoveToGoal plan = new ArActionPlanAndMoveToGoal(0, 0, path, avoid, cumulative);
    plan.clearRangeDevices();
    assertEquals(0, avoid.getCurrentBuffer().size());
    // clearRangeDevices clears only the device given fourth to the plan; the fifth, cumulative one
    // keeps its two readings until clearCumRangeDevices.
    assertEquals(2, cumulative.getCurrentBuffer().size());
    plan.clearCumRangeDevices(0);
    assertEquals(0, cumulative.getCurrentBuffer().size());
    // Clearing with no devices attached must not fail.
    new ArActionPlanAndMoveToGoal(0, 0, path, null, null).clearRangeDevices();
  }
}
