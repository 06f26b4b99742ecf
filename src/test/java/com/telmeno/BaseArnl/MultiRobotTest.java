/*
 * Checks how other robots are tracked. The peer device reads one robot per string as x, y, heading
 * and radius, keyed by robot id, turns them into range readings, moves them with a transform and
 * clears them on a map change. The server device starts empty, and footprints and flags keep their
 * values.
 */
package com.telmeno.BaseArnl;

import static org.junit.Assert.*;

import com.telmeno.ArNetworking.ArServerBase;
import com.telmeno.Aria.ArMapInterface;
import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArPoseList;
import com.telmeno.Aria.ArRobot;
import com.telmeno.Aria.ArTransform;
import org.junit.Test;

public class MultiRobotTest extends NativeTest {
  private final ArRobot robot = new ArRobot();
  private final ArLocalizationManager loc = new ArLocalizationManager(robot, null);

  /** The stand-in's list of other robots has the layout of a pose list. */
  private static ArPoseList poses(SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t robots) {
    return new ArPoseList(SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t.getCPtr(robots), false);
  }

  /** Carries poses 1000 mm along x. */
  private ArTransform shift() {
    loc.setRobotPose(new ArPose(1000, 0, 0), new ArPose(0, 0, 0));
    return loc.getEncoderToLocalizationTransform();
  }

  @Test
  public void seesPeerRobots() {
    ArMultiRobotPeerRangeDevice peers = new ArMultiRobotPeerRangeDevice(new ArMapInterface("office.map"));
    peers.setRobot(robot);
    peers.setPrecedence((short) 1, (short) 2);
    assertTrue(peers.processFile("500 0 90 300", 7));
    assertTrue(peers.processFile("0 2000 0 250", 8));
    // Id 7 again replaces its earlier entry rather than adding one, so two robots remain.
    assertTrue(peers.processFile("1500 0 90 350", 7));
    assertFalse(peers.processFile("1500 east 90 350", 9));
    // A non-number or a fifth field is refused.
    assertFalse(peers.processFile("1 2 3 4 5", 9));
    peers.sensorInterpCallback();
    ArPoseList readings = peers.getCurrentBuffer();
    assertEquals(2, readings.size());
    assertEquals(1500, readings.get(0).getX(), 0);
    ArPoseList others = poses(peers.getOtherRobots());
    assertEquals(2000, others.get(1).getY(), 0);
    // The list entry, read as a pose and radius, shows id 7's newer radius, 350.
    assertEquals(350, new ArMultiRobotPoseAndRadius(ArPose.getCPtr(others.get(0)), false).getRadius(), 0);
    assertNotNull(peers.getOtherRobotsCB());

    peers.applyTransform(shift(), true);
    // The 1000 mm shift in x moves both the readings (1500 to 2500) and the stored robots (0 to
    // 1000).
    assertEquals(2500, peers.getCurrentBuffer().get(0).getX(), 1e-9);
    assertEquals(1000, others.get(1).getX(), 1e-9);

    ArActionLost lost = new ArActionLost(loc, null);
    peers.setChangeFingerprintCB(lost.getDisableCB());
    // Setting a fingerprint runs the change callback, here the lost action's disable callback.
    peers.setFingerprint(null);
    assertFalse(lost.isEnabled());

    peers.mapChanged();
    // A map change empties both the readings and the robot list.
    assertEquals(0, peers.getCurrentBuffer().size());
    assertEquals(0, others.size());
  }

  @Test
  public void seesOtherRobotsThroughTheServer() {
    ArMultiRobotRangeDevice[] device = new ArMultiRobotRangeDevice[1];
    // Building the device on a server prints a request for the other robots; on null, below, it
    // prints nothing but still offers a callback.
    assertEquals("server: ask for the other robots", printed(() -> device[0] = new ArMultiRobotRangeDevice(new ArServerBase())).trim());
    device[0].applyTransform(shift(), true);
    assertEquals(0, poses(device[0].getOtherRobots()).size());
    assertEquals(0, device[0].getCurrentBuffer().size());
    assertEquals("", printed(() -> assertNotNull(new ArMultiRobotRangeDevice(null).getOtherRobotsCB())));
  }

  @Test
  public void describesAFootprint() {
    ArMultiRobotPoseAndRadius footprint = new ArMultiRobotPoseAndRadius(new ArPose(100, -200, 45), 400);
    assertEquals(100, footprint.getX(), 0);
    assertEquals(-200, footprint.getPose().getY(), 0);
    assertEquals(45, footprint.getTh(), 0);
    assertEquals(400, footprint.getRadius(), 0);
    // A footprint built without arguments has radius 0.
    assertEquals(0, new ArMultiRobotPoseAndRadius().getRadius(), 0);
    footprint.delete();
    footprint.delete();
  }

  @Test
  public void flags() {
    assertEquals(1, ArMultiRobotFlags1.Flags.WAITING_TO_FAIL.swigValue());
    assertSame(ArMultiRobotFlags1.Flags.WAITING_TO_FAIL, ArMultiRobotFlags1.Flags.swigToEnum(1));
    assertSame(ArMultiRobotFlags1.Flags.END_OF_PATH, ArMultiRobotFlags1.Flags.swigToEnum(2));
    assertEquals("END_OF_PATH", ArMultiRobotFlags1.Flags.swigToEnum(2).toString());
    // Flags start at 1, so 0 matches no constant and swigToEnum throws.
    assertThrows(IllegalArgumentException.class, () -> ArMultiRobotFlags1.Flags.swigToEnum(0));
    new ArMultiRobotFlags1().delete();
  }
}
