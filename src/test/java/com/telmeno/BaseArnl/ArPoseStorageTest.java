/*
 * Checks that pose storage writes the robot's pose to a file and reads it back. A missing or
 * malformed file leaves the pose alone, delete() writes the current pose, and a folder that does
 * not exist makes saving fail.
 */
package com.telmeno.BaseArnl;

import static org.junit.Assert.*;

import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArRobot;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArPoseStorageTest extends NativeTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void storesAndRestoresThePose() throws Exception {
    ArRobot robot = new ArRobot();
    File file = new File(folder.getRoot(), "pose");
    robot.moveTo(new ArPose(1500, -250, 45));
    ArPoseStorage storage = new ArPoseStorage(robot, file.getPath(), 10, true);
    assertTrue(storage.savePose());
    robot.moveTo(new ArPose(0, 0, 0));
    assertTrue(storage.restorePose(file.getPath()));
    assertEquals(-250, robot.getPose().getY(), 0);

    assertFalse(storage.restorePose(new File(folder.getRoot(), "missing").getPath()));
    Files.writeString(file.toPath(), "12 east");
    assertFalse(storage.restorePose(file.getPath()));
    // The malformed file was refused without touching the robot, which keeps the 45° restored
    // earlier.
    assertEquals(45, robot.getPose().getTh(), 0);

    robot.moveTo(new ArPose(7, 8, 9));
    storage.delete();
    assertEquals("7 8 9", Files.readString(file.toPath()).trim());
    assertFalse(new ArPoseStorage(robot, new File(folder.getRoot(), "no/such/folder").getPath()).savePose());
  }
}
