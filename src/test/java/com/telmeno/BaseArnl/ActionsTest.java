/*
 * Checks three navigation actions on a robot, localization manager and planning task made fresh
 * for each test: losing localization stops the robot, the score scales speed down, and the plan
 * steers to its goal and computes a replanning ratio, a safe deceleration and a stopping speed.
 */
package com.telmeno.BaseArnl;

import static com.telmeno.BaseArnl.ArPathPlanningTask.LocalPlanningState.*;
import static org.junit.Assert.*;

import com.telmeno.Aria.ArActionDesired;
import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArRobot;
import org.junit.Test;

public class ActionsTest extends NativeTest {
  private final ArRobot robot = new ArRobot();
  private final ArLocalizationManager loc = new ArLocalizationManager(robot, null);
  private final ArPathPlanningTask path = new ArPathPlanningTask(robot);
  private final ArActionDesired current = new ArActionDesired();

  @Test
  public void stopsWhenLost() {
    ArActionLost lost = new ArActionLost(loc, path);
    assertTrue(lost.isEnabled());
    assertNull(lost.fire(current));
    loc.setRobotPose(new ArPose(0, 0, 0));
    loc.setLocalizationScore(0.1);
    ArActionDesired stop = lost.fire(current);
    assertEquals(0, stop.getVel(), 0);
    assertEquals(0, stop.getRotVel(), 0);
    assertEquals(ArActionDesired.getCPtr(stop), ArActionDesired.getCPtr(lost.getDesired()));
    lost.getDisableCB().invoke();
    assertFalse(lost.isEnabled());
    assertNull(lost.fire(current));
    lost.getEnableCB().invoke();
    assertNotNull(lost.fire(current));
    lost.disable();
    lost.enable();
    assertTrue(lost.isEnabled());
  }

  @Test
  public void slowsDownWhenNotCertain() {
    ArActionSlowDownWhenNotCertain slow = new ArActionSlowDownWhenNotCertain(loc);
    slow.setRobot(robot);
    loc.setLocalizationScore(0.5);
    // With the default power, 800 × 0.5 = 400; after setPower(2), 800 × 0.5² = 200.
    assertEquals(400, slow.getPower(800), 1e-9);
    slow.setPower(2);
    assertEquals(200, slow.getPower(800), 1e-9);
    current.setVel(600);
    // fire caps max velocity at the current velocity times 0.5 squared: 600 × 0.25 = 150.
    assertEquals(150, slow.fire(current).getMaxVel(), 1e-9);
    assertEquals(150, slow.getDesired().getMaxVel(), 1e-9);
    loc.setLocalizationScore(1.5);
    assertEquals(800, slow.getPower(800), 1e-9);
    slow.deactivate();
    assertNull(slow.fire(current));
  }

  @Test
  public void plansAndMovesToTheGoal() {
    robot.moveTo(new ArPose(1000, 0, 0));
    ArActionPlanAndMoveToGoal plan = new ArActionPlanAndMoveToGoal(0, 1000, path, null, null);
    plan.setTotalVel(500, 40);
    assertEquals(40, plan.getRotMaxVel(), 0);
    ArActionDesired move = plan.fire(current);
    // From the robot at (1000, 0) to the goal (0, 1000) is dx −1000, dy 1000, a bearing of 135°.
    assertEquals(135, move.getHeading(), 1e-9);
    assertEquals(500, move.getVel(), 0);
    current.setMaxVel(300);
    plan.setCurrentDynamicParams(current);
    assertEquals(300, plan.fire(current).getVel(), 0);
    plan.setPlanState(LOCAL_PLAN_FOUND);
    assertEquals(LOCAL_PLAN_FOUND, plan.getPlanState());
    plan.setEndMoveFlag(true);
    assertTrue(plan.getEndMoveFlag());
    // The end-of-move flag makes the plan fire null.
    assertNull(plan.fire(current));
    assertNull(new ArActionPlanAndMoveToGoal(0, 1000, null, null, null).fire(current));
  }

  @Test
  public void failedTimeRatioSafeDecelAndStop() {
    ArActionPlanAndMoveToGoal plan = new ArActionPlanAndMoveToGoal(0, 0, path, null, null);
    assertEquals(0, plan.getFailedTimeRatio(), 0);
    plan.setFailedTimes(1);
    plan.setReplannedTimes(3);
    // The value fits failures over failures plus replans, 1 / (1 + 3) = 0.25; with both at 0 above
    // it gave 0.
    assertEquals(0.25, plan.getFailedTimeRatio(), 1e-9);

    // 80 equals 400² / (2 × 1000); lowering the fourth argument to 100 gives 500, the third
    // argument.
    assertEquals(80, plan.computeSafeDecel(1000, 400, 500, 2000, null, null), 1e-9);
    assertEquals(500, plan.computeSafeDecel(1000, 400, 500, 100, null, null), 1e-9);

    ArActionDesired stop = plan.stop(100, 1000, 500, 30);
    // Both stops give the smaller of √(2 × 500 × first argument) and the second argument: 316.2
    // against 1000, then 1000 against 200.
    assertEquals(Math.sqrt(2 * 500 * 100), stop.getVel(), 1e-9);
    assertEquals(30, stop.getHeading(), 0);
    assertEquals(200, plan.stop(1000, 200, 500, 0).getVel(), 0);
  }
}
