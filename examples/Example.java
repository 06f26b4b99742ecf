/*
 * Runs the library's main flow once on one shared robot: start the native library, localize by
 * hand, fire the goal-planning action and pass its request through the slow-down action, then save
 * the robot's pose to a temporary file, move the robot away and restore the pose from that file.
 */
import com.telmeno.Aria.ArActionDesired;
import com.telmeno.Aria.ArMapInterface;
import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArRobot;
import com.telmeno.BaseArnl.ArActionPlanAndMoveToGoal;
import com.telmeno.BaseArnl.ArActionSlowDownWhenNotCertain;
import com.telmeno.BaseArnl.ArLocalizationManager;
import com.telmeno.BaseArnl.ArPathPlanningTask;
import com.telmeno.BaseArnl.ArPoseStorage;
import com.telmeno.BaseArnl.Arnl;
import java.io.File;

/**
 * Localizes a robot, heads it for a goal, slows it down as far as the localization is uncertain,
 * and stores and restores its pose. The README says how to run it.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    // Has to come before Arnl.init and every constructor below, since each of them calls native
    // code.
    System.loadLibrary("BaseArnlJava");
    Arnl.init();
    ArRobot robot = new ArRobot();
    ArLocalizationManager loc = new ArLocalizationManager(robot, new ArMapInterface("office.map"));
    ArPathPlanningTask path = new ArPathPlanningTask(robot);
    ArActionSlowDownWhenNotCertain slow = new ArActionSlowDownWhenNotCertain(loc);

    loc.setCorrectRobotFlag(true);
    loc.setRobotPose(new ArPose(2500, 1200, 90));
    // If the plan asks 800 mm/s and the slow-down power stays at 1, the cap printed below is 800 ×
    // 0.7 = 560.
    loc.setLocalizationScore(0.7);
    System.out.println("localization: " + loc.getState() + ", score " + loc.getLocalizationScore());

    ArActionPlanAndMoveToGoal plan = new ArActionPlanAndMoveToGoal(5000, 3700, path, null, null);
    plan.setTotalVel(800, 60);
    // The heading is the bearing from the robot's pose to the goal.
    ArActionDesired move = plan.fire(new ArActionDesired());
    System.out.println("plan: heading " + move.getHeading() + " deg at " + move.getVel() + " mm/s");
    System.out.println("slow down: at most " + slow.fire(move).getMaxVel() + " mm/s");

    File file = File.createTempFile("robotPose", ".txt");
    file.deleteOnExit();
    ArPoseStorage storage = new ArPoseStorage(robot, file.getPath());
    System.out.println("pose saved: " + storage.savePose());
    robot.moveTo(new ArPose(0, 0, 0));
    System.out.println("pose restored: " + storage.restorePose(file.getPath()));
    ArPose pose = robot.getPose();
    System.out.println("robot at " + pose.getX() + " " + pose.getY() + " " + pose.getTh());
  }
}
