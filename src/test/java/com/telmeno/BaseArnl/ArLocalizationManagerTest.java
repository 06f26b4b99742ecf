/*
 * Checks the localization manager. A pose set with the correct-robot flag moves the robot and
 * gives full score. State and lost flag follow the score against a threshold, tasks are added once
 * each, and two estimates fuse across the ±180° wrap.
 */
package com.telmeno.BaseArnl;

import static com.telmeno.BaseArnl.ArBaseLocalizationTask.LocalizationState.*;
import static org.junit.Assert.*;

import com.telmeno.Aria.ArMapInterface;
import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArRobot;
import com.telmeno.Aria.ArTime;
import org.junit.Test;

public class ArLocalizationManagerTest extends NativeTest {
  private final ArRobot robot = new ArRobot();
  private final ArLocalizationManager loc = new ArLocalizationManager(robot, new ArMapInterface("office.map"));

  @Test
  public void localizesTheRobot() {
    loc.setCorrectRobotFlag(true);
    // With the correct-robot flag set, this call moves the robot itself, so its y reads 2000 next.
    String said = printed(() -> loc.setRobotPose(new ArPose(1000, 2000, 90), new ArPose(0, 0, 0)));
    assertEquals("robot: move to 1000 2000 90", said.trim());
    assertEquals(2000, robot.getPose().getY(), 0);
    assertEquals(LOCALIZATION_SUCCESS, loc.getState());
    assertEquals(1, loc.getLocalizationScore(), 0);
    assertEquals(1000, loc.getCurrentSamplePoses().get(0).getX(), 0);
    // The transform maps (0, 0, 0) to the set pose (1000, 2000, 90): (100, 0) turns 90° to (0,
    // 100) and shifts to (1000, 2100), and 10° + 90° = 100°.
    ArPose moved = loc.getEncoderToLocalizationTransform().doTransform(new ArPose(100, 0, 10));
    assertEquals(1000, moved.getX(), 1e-9);
    assertEquals(2100, moved.getY(), 1e-9);
    assertEquals(100, moved.getTh(), 1e-9);
    ArPose interpolated = new ArPose(0, 0, 0);
    assertEquals(1, loc.getPoseInterpPosition(new ArTime(), interpolated));
    assertEquals(90, interpolated.getTh(), 0);
    ArPose mean = new ArPose(0, 0, 0);
    assertTrue(loc.findLocalizationMeanVar(mean, null));
    assertEquals(1000, mean.getX(), 0);
    assertFalse(loc.getName().isEmpty());
    assertEquals(0, loc.getRobotHome().getX(), 0);

    // Home is where the robot was made; the manager searches within distinM metres of it.
    assertFalse(loc.localizeRobotAtHomeBlocking(5, 1));
    // The robot stands at (1000, 2000), √5 ≈ 2.24 m from home: beyond the 1 m above and within
    // these 3 m, so only this call succeeds and moves the robot home.
    assertTrue(loc.localizeRobotAtHomeBlocking(5, 3));
    assertEquals(0, loc.getHomePose().getY(), 0);
    assertEquals(0, robot.getPose().getY(), 0);
  }

  @Test
  public void stateAndLostFlagFollowScoreThresholdAndIdle() {
    assertEquals(NOT_INITIALIZED, loc.getState());
    assertFalse(loc.getRobotIsLostFlag());
    assertEquals(0, loc.getCurrentSamplePoses().size());
    loc.setRobotPose(new ArPose(10, 20, 30));
    loc.setLocalizationThreshold(0.6);
    loc.setLocalizationScore(0.5);
    // 0.5 is below the 0.6 threshold; 0.6 itself counts as success, so a score equal to the
    // threshold passes.
    assertEquals(LOCALIZATION_FAILED, loc.getState());
    assertTrue(loc.getRobotIsLostFlag());
    loc.setLocalizationScore(0.6);
    assertEquals(LOCALIZATION_SUCCESS, loc.getState());
    assertFalse(loc.getRobotIsLostFlag());
    loc.setLocalizationIdle(true);
    assertTrue(loc.checkLocalizationIdle());
    assertEquals(LOCALIZATION_IDLE, loc.getState());
  }

  @Test
  public void localizationTasksAndFusion() {
    ArLocalizationManager light = new ArLocalizationManager(robot, null);
    assertNull(loc.getLightLocalizationPtr());
    assertTrue(loc.addLocalizationTask(light));
    // The same task added twice, or null, is refused.
    assertFalse(loc.addLocalizationTask(light));
    assertFalse(loc.addLocalizationTask(null));
    ArBaseLocalizationTask first = loc.getLightLocalizationPtr();
    assertEquals(ArBaseLocalizationTask.getCPtr(light), ArBaseLocalizationTask.getCPtr(first));
    // A plain task searches within maxDist mm and maxAngle degrees of home.
    robot.moveTo(new ArPose(100, 0, 20));
    // The robot is 100 mm from home, inside 200 mm, but turned 20°, outside 10°; the 30° call
    // passes both bounds.
    assertFalse(first.localizeRobotAtHomeBlocking(200, 10));
    assertTrue(first.localizeRobotAtHomeBlocking(200, 30));
    assertTrue(loc.removeLocalizationTask(light));
    assertFalse(loc.removeLocalizationTask(light));

    ArPose fused = new ArPose(0, 0, 0);
    assertTrue(loc.fuseTwoDistributions(new ArPose(0, 0, 170), null, 0, 0, new ArPose(100, 200, -170), null, 0, 0, fused, null, null, null));
    assertEquals(50, fused.getX(), 1e-9);
    assertEquals(100, fused.getY(), 1e-9);
    // A plain average of 170° and −170° is 0°; the fused heading is ±180°, the mean across the
    // wrap, while x and y are plain means.
    assertEquals(180, Math.abs(fused.getTh()), 1e-9);
    assertFalse(loc.fuseTwoDistributions(null, null, 0, 0, fused, null, 0, 0, fused, null, null, null));
  }
}
