/*
 * Checks the server side on one robot, map, localization manager and planning task by reading what
 * native code prints. The destination drawing follows the path goal and its flashing settings. The
 * latitude-longitude mode converts around its origin, tours goals and rejects bad arguments, and
 * the simulator switcher asks for the map's file.
 */
package com.telmeno.BaseArnl;

import static org.junit.Assert.*;

import com.telmeno.ArNetworking.ArNetPacket;
import com.telmeno.ArNetworking.ArServerBase;
import com.telmeno.ArNetworking.ArServerClient;
import com.telmeno.ArNetworking.ArServerHandlerCommands;
import com.telmeno.ArNetworking.ArServerInfoDrawings;
import com.telmeno.Aria.ArArgumentBuilder;
import com.telmeno.Aria.ArConfig;
import com.telmeno.Aria.ArDrawingData;
import com.telmeno.Aria.ArMapInterface;
import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArPoseList;
import com.telmeno.Aria.ArRobot;
import org.junit.Test;

public class ServerTest extends NativeTest {
  private final ArServerBase server = new ArServerBase();
  private final ArRobot robot = new ArRobot();
  private final ArMapInterface map = new ArMapInterface("office.map");
  private final ArLocalizationManager loc = new ArLocalizationManager(robot, map);
  private final ArPathPlanningTask path = new ArPathPlanningTask(robot);
  /**
   * The pose (45, 9, 100) is the mode's origin as latitude, longitude and altitude; the
   * conversions below are measured from it.
   */
  private final ArServerModeGotoLLA mode = new ArServerModeGotoLLA(server, robot, loc, path, map, new ArPose(45, 9, 100), loc.getRobotHomeCallback());

  private static ArArgumentBuilder args(String line) {
    ArArgumentBuilder args = new ArArgumentBuilder();
    args.add(line);
    return args;
  }

  /** Points at the x of a pose, the only double a caller can hand to the stand-in. */
  private static SWIGTYPE_p_double x(ArPose pose) {
    return new SWIGTYPE_p_double(ArPose.getCPtr(pose), false);
  }

  @Test
  public void drawsTheDestination() {
    ArServerDrawingDestination[] made = new ArServerDrawingDestination[1];
    assertEquals("drawings: add destination", printed(() -> made[0] = new ArServerDrawingDestination(new ArServerInfoDrawings(server), path)).trim());
    ArServerDrawingDestination destination = made[0];
    Runnable draw = () -> destination.drawDestination(new ArServerClient(), new ArNetPacket());
    // No goal is set yet, so the default drawing has no point.
    assertEquals("client: destination, default, no point", printed(draw).trim());
    mode.gotoPose(new ArPose(1000, 2000, 0), null, true);
    destination.setDrawingData(new ArDrawingData("cross", 20), false);
    assertEquals("client: destination, cross, 1 point: 1000 2000", printed(draw).trim());
    // A second argument of 0 hides the point and one equal to the 1000 ms period shows it; left
    // out, it becomes 500, as the config line shows.
    destination.setFlashingParameters(1000, 0);
    assertTrue(printed(draw).contains("no point"));
    destination.setFlashingParameters(1000, 1000);
    assertTrue(printed(draw).contains("1 point"));
    destination.setFlashingParameters(1000);
    assertEquals("config: destination flash period 1000 ms, flash for 500 ms", printed(() -> destination.addToConfig(new ArConfig())).trim());
  }

  @Test
  public void goesToLatitudeLongitudeAndToursGoals() {
    ArServerHandlerCommands commands = new ArServerHandlerCommands(server);
    assertEquals("commands: add gotoLLA", printed(() -> mode.addGotoLLACommand(commands)).trim());
    assertEquals("commands: add tourGoalsInList", printed(() -> mode.addTourGoalsInListCommand(commands)).trim());
    String said = printed(() -> mode.gotoLLA(args("45.001 9.001 100")));
    // The mode activates and goes to the pose converted as in the conversion test: 78626.7 mm
    // east, 111195 mm north.
    assertTrue(said, said.contains("server: goto LLA mode active\ngoto: 78626.7 111195 0"));
    // Anything but three arguments, or a non-number, is refused with a message.
    assertEquals("goto LLA: 2 arguments are not latitude longitude altitude", printed(() -> mode.gotoLLA(args("45 9"))).trim());
    assertEquals("goto LLA: north is not a number", printed(() -> mode.gotoLLA(args("45 north 100"))).trim());

    said = printed(() -> mode.tourGoalsInListCommand(args("45 9 100 45.001 9 100")));
    // Arguments come in triples, so six make two goals, and the first, the origin itself, converts
    // to 0 0 0; four are refused.
    assertTrue(said, said.startsWith("tour: 2 goals") && said.contains("goto: 0 0 0"));
    assertTrue(printed(() -> mode.tourGoalsInListCommand(args("45 9 100 45"))).contains("4 arguments are not"));
    ArPoseList goals = new ArPoseList();
    goals.add(new ArPose(-300, 400, 180));
    goals.add(new ArPose(0, 0, 0));
    // A given list is toured from its first pose without conversion.
    assertTrue(printed(() -> mode.tourGoalsInList(goals, null)).contains("goto: -300 400 180"));
    assertEquals("tour: no goals given", printed(() -> mode.tourGoalsInList(new ArPoseList(), null)).trim());
    assertEquals("server: goto LLA mode inactive", printed(mode::deactivate).trim());
  }

  @Test
  public void convertsLatitudeLongitudeAroundTheOrigin() {
    ArPose x = new ArPose(0, 0, 0), y = new ArPose(0, 0, 0);
    assertTrue(loc.convertLLA2RobotCoords(45.001, 9.001, 100, x(x), x(y), null));
    assertEquals(111194.93, y.getX(), 0.01);
    // x is east and y is north: 0.001° of latitude is 111194.93 mm north, and 0.001° of longitude
    // is that times cos 45°, about 78626.7 mm east.
    assertEquals(111194.93 * Math.cos(Math.toRadians(45)), x.getX(), 0.01);
    ArPose latitude = new ArPose(0, 0, 0), longitude = new ArPose(0, 0, 0), altitude = new ArPose(0, 0, 0);
    assertTrue(loc.convertRobot2LLACoords(x.getX(), y.getX(), 0, x(latitude), x(longitude), x(altitude)));
    assertEquals(45.001, latitude.getX(), 1e-9);
    assertEquals(9.001, longitude.getX(), 1e-9);
    // Converting back recovers the inputs, with height 0 mapping to the origin's altitude of 100.
    assertEquals(100, altitude.getX(), 0);
    // Without a localization manager nothing can convert, so the command only prints this message.
    assertEquals("goto LLA: no localization task to convert with",
        printed(() -> new ArServerModeGotoLLA(server, robot, null, path, map).gotoLLA(args("45 9 100"))).trim());
  }

  @Test
  public void switchesTheSimulatorsMap() {
    ArSimMapSwitcher switcher = new ArSimMapSwitcher(robot, map);
    // A map change makes the switcher ask the simulator to load the map's file.
    assertEquals("simulator: load map office.map", printed(switcher::mapChanged).trim());
    switcher.delete();
    switcher.delete();
  }
}
