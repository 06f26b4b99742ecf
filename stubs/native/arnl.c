/*
 * Stand-in (see README) for the localization, path-planning and multi-robot library: the natives
 * of BaseArnlJavaJNI, each doing the plainest thing its name says on the state in its struct.
 * What would reach the robot, the simulator, the server or a client is printed instead.
 */
#include <stdio.h>
#include "standin.h"

#define UPCAST(C) ARNL(jlong, SWIG##C##Upcast)(ARGS, jlong p) { return p; }
/* Both localization classes run on one struct, so each of their shared members is written once. */
#define BOTH(T, m, params, ...) ARNL(T, ArBaseLocalizationTask_1##m) params __VA_ARGS__ ARNL(T, ArLocalizationManager_1##m) params __VA_ARGS__
#define RAD(deg) ((deg) * M_PI / 180)
#define DEG(rad) ((rad) * 180 / M_PI)
#define EARTH_MM 6371000000.0 /* the earth's mean radius, for flat-earth LLA conversions */
#define READINGS 1000         /* a replanning device's default buffer sizes */

ARNL(jint, MAKING_1BASEARNL_1get)(ARGS) { return 1; }
ARNL(jint, SWIG_1IMPORTED_1ARIA_1get)(ARGS) { return 1; }
ARNL(jint, SWIG_1IMPORTED_1ARNETWORKING_1get)(ARGS) { return 1; }

ARNL(jlong, new_1Arnl)(ARGS) { return J(NEW(int)); }
DEL(ARNL, Arnl)
ARNL(void, Arnl_1init)(ARGS) { say(env, "arnl: started"); }
static jstring paramFile(JNIEnv *env, const char *name) {
  char path[4096];
  const char *dir = getenv("BASEARNL_DIR");
  snprintf(path, sizeof path, "%s/params/%s", dir ? dir : ".", name);
  return (*env)->NewStringUTF(env, path);
}
ARNL(jstring, Arnl_1getTypicalParamFileName)(ARGS) { return paramFile(env, "arnl.p"); }
ARNL(jstring, Arnl_1getTypicalDefaultParamFileName)(ARGS) { return paramFile(env, "default-arnl.p"); }

/* ArPathPlanningTask: no planning; the path is the straight line from the robot to the goal. */
typedef struct { Robot *robot; Pose goal; int hasGoal; } PathTask;
static Pose robotPose(Robot *r) { return r ? r->pose : (Pose){0, 0, 0}; }
static void setGoal(PathTask *t, Pose goal) {
  t->goal = goal;
  t->hasGoal = 1;
}
ARNL(jlong, new_1ArPathPlanningTask)(ARGS, jlong robot) {
  PathTask *t = NEW(PathTask);
  t->robot = P(Robot, robot);
  return J(t);
}
DEL(ARNL, ArPathPlanningTask)
UPCAST(ArPathPlanningTask)

/* ArBaseLocalizationTask and ArLocalizationManager; llaOrigin holds latitude, longitude, altitude. */
typedef struct {
  Robot *robot;
  Map *map;
  const char *name;
  Pose home, pose, raw, llaOrigin;
  double score, threshold;
  int localized, idle, correct;
  List tasks;
  Functor homeCB, interpCB;
} Loc;
enum { NOT_INITIALIZED, LOCALIZATION_FAILED, LOCALIZATION_SUCCESS, LOCALIZATION_IDLE = 5 };

static Pose *home(Loc *l) { return copy(l->home, sizeof(Pose)); }
static int interp(Loc *l, long long *time, Pose *position) {
  if (!l->localized) return 0;
  if (position) *position = l->pose;
  return 1;
}
static int lost(Loc *l) { return l->localized && l->score < l->threshold; }
static void localize(JNIEnv *env, Loc *l, Pose pose, Pose raw) {
  l->pose = pose;
  l->raw = raw;
  l->score = 1;
  l->localized = 1;
  if (l->correct && l->robot) moveTo(env, l->robot, pose);
}
static jboolean atHome(JNIEnv *env, Loc *l, double maxDist, double maxAngle) {
  Pose r = robotPose(l->robot);
  if (hypot(r.x - l->home.x, r.y - l->home.y) > maxDist || fabs(remainder(r.th - l->home.th, 360)) > maxAngle) return 0;
  localize(env, l, l->home, r);
  return 1;
}
static Pose fromLLA(Loc *l, double latitude, double longitude) {
  Pose o = l->llaOrigin;
  return (Pose){RAD(longitude - o.y) * cos(RAD(o.x)) * EARTH_MM, RAD(latitude - o.x) * EARTH_MM, 0};
}
static void put(jlong p, double value) {
  if (p) *P(double, p) = value;
}

ARNL(jlong, new_1ArLocalizationManager)(ARGS, jlong robot, jlong map) {
  Loc *l = NEW(Loc);
  l->robot = P(Robot, robot);
  l->map = P(Map, map);
  l->name = "localization manager";
  l->home = robotPose(l->robot);
  l->threshold = 0.5;
  l->homeCB = (Functor){home, l};
  l->interpCB = (Functor){interp, l};
  return J(l);
}
DEL(ARNL, ArBaseLocalizationTask)
DEL(ARNL, ArLocalizationManager)
UPCAST(ArBaseLocalizationTask)
UPCAST(ArLocalizationManager)
BOTH(jboolean, findLocalizationMeanVar, (ARGS, jlong p, jlong mean, jlong var), { return interp(P(Loc, p), NULL, P(Pose, mean)); })
BOTH(void, setCorrectRobotFlag, (ARGS, jlong p, jboolean on), { P(Loc, p)->correct = on; })
BOTH(void, setRobotPose_1_1SWIG_10, (ARGS, jlong p, jlong pose, jlong raw, jint future), { localize(env, P(Loc, p), *P(Pose, pose), *P(Pose, raw)); })
BOTH(void, setRobotPose_1_1SWIG_11, (ARGS, jlong p, jlong pose, jlong raw), { localize(env, P(Loc, p), *P(Pose, pose), *P(Pose, raw)); })
BOTH(void, setRobotPose_1_1SWIG_12, (ARGS, jlong p, jlong pose), { localize(env, P(Loc, p), *P(Pose, pose), robotPose(P(Loc, p)->robot)); })
BOTH(jdouble, getLocalizationScore, (ARGS, jlong p), { return P(Loc, p)->score; })
BOTH(jdouble, getLocalizationThreshold, (ARGS, jlong p), { return P(Loc, p)->threshold; })
BOTH(void, setLocalizationThreshold, (ARGS, jlong p, jdouble threshold), { P(Loc, p)->threshold = threshold; })
GET(ARNL, ArBaseLocalizationTask, getRobotIsLostFlag, jboolean, Loc, lost(o))
GET(ARNL, ArBaseLocalizationTask, getRobotHome, jlong, Loc, J(home(o)))
GET(ARNL, ArBaseLocalizationTask, getHomePose, jlong, Loc, J(home(o)))
GET(ARNL, ArBaseLocalizationTask, getRobotHomeCallback, jlong, Loc, J(&o->homeCB))
ARNL(jboolean, ArBaseLocalizationTask_1localizeRobotAtHomeBlocking_1_1SWIG_10)(ARGS, jlong p, jdouble maxDist, jdouble maxAngle) { return atHome(env, P(Loc, p), maxDist, maxAngle); }
ARNL(jboolean, ArBaseLocalizationTask_1localizeRobotAtHomeBlocking_1_1SWIG_11)(ARGS, jlong p) { return atHome(env, P(Loc, p), INFINITY, INFINITY); }
ARNL(jlong, ArBaseLocalizationTask_1getCurrentSamplePoses)(ARGS, jlong p) {
  Loc *l = P(Loc, p);
  List *samples = NEW(List);
  if (l->localized) add(samples, copy(l->pose, sizeof(Pose)));
  return J(samples);
}
GET(ARNL, ArBaseLocalizationTask, getState, jint, Loc,
    !o->localized ? NOT_INITIALIZED : o->idle ? LOCALIZATION_IDLE : o->score >= o->threshold ? LOCALIZATION_SUCCESS : LOCALIZATION_FAILED)
GET(ARNL, ArBaseLocalizationTask, checkLocalizationIdle, jboolean, Loc, o->idle)
SET(ARNL, ArBaseLocalizationTask, setLocalizationIdle, jboolean, Loc, idle)
ARNL(jlong, ArBaseLocalizationTask_1getEncoderToLocalizationTransform)(ARGS, jlong p) {
  Transform *t = NEW(Transform);
  t->from = P(Loc, p)->raw;
  t->to = P(Loc, p)->pose;
  return J(t);
}
GET(ARNL, ArBaseLocalizationTask, getName, jstring, Loc, (*env)->NewStringUTF(env, o->name))
ARNL(jint, ArBaseLocalizationTask_1getPoseInterpPosition)(ARGS, jlong p, jlong time, jlong position) {
  return interp(P(Loc, p), P(long long, time), P(Pose, position));
}
GET(ARNL, ArBaseLocalizationTask, getPoseInterpPositionCallback, jlong, Loc, J(&o->interpCB))
ARNL(jboolean, ArBaseLocalizationTask_1convertLLA2RobotCoords)(ARGS, jlong p, jdouble latitude, jdouble longitude, jdouble altitude, jlong x, jlong y, jlong th) {
  Pose r = fromLLA(P(Loc, p), latitude, longitude);
  put(x, r.x);
  put(y, r.y);
  put(th, r.th);
  return 1;
}
ARNL(jboolean, ArBaseLocalizationTask_1convertRobot2LLACoords)(ARGS, jlong p, jdouble x, jdouble y, jdouble th, jlong latitude, jlong longitude, jlong altitude) {
  Pose o = P(Loc, p)->llaOrigin;
  put(latitude, o.x + DEG(y / EARTH_MM));
  put(longitude, o.y + DEG(x / EARTH_MM / cos(RAD(o.x))));
  put(altitude, o.th);
  return 1;
}
ARNL(jboolean, ArLocalizationManager_1fuseTwoDistributions)(ARGS, jlong p, jlong means1, jlong covariances1, jdouble rotVel1, jdouble transVel1,
    jlong means2, jlong covariances2, jdouble rotVel2, jdouble transVel2, jlong means3, jlong covariances3, jlong r, jlong rDash) {
  if (!means1 || !means2) return 0;
  Pose a = *P(Pose, means1), b = *P(Pose, means2);
  if (means3) *P(Pose, means3) = (Pose){(a.x + b.x) / 2, (a.y + b.y) / 2, DEG(atan2(sin(RAD(a.th)) + sin(RAD(b.th)), cos(RAD(a.th)) + cos(RAD(b.th))))};
  return 1;
}
ARNL(jboolean, ArLocalizationManager_1addLocalizationTask)(ARGS, jlong p, jlong task) {
  List *tasks = &P(Loc, p)->tasks;
  for (int i = 0; i < tasks->n; i++)
    if (tasks->items[i] == P(void, task)) return 0;
  if (task) add(tasks, P(void, task));
  return task != 0;
}
ARNL(jboolean, ArLocalizationManager_1removeLocalizationTask)(ARGS, jlong p, jlong task) {
  List *tasks = &P(Loc, p)->tasks;
  for (int i = 0; i < tasks->n; i++)
    if (tasks->items[i] == P(void, task)) {
      memmove(tasks->items + i, tasks->items + i + 1, (--tasks->n - i) * sizeof(void *));
      return 1;
    }
  return 0;
}
ARNL(jboolean, ArLocalizationManager_1localizeRobotAtHomeBlocking)(ARGS, jlong p, jdouble seconds, jdouble metres) { return atHome(env, P(Loc, p), metres * 1000, INFINITY); }
SET(ARNL, ArLocalizationManager, setLocalizationScore, jdouble, Loc, score)
GET(ARNL, ArLocalizationManager, getLightLocalizationPtr, jlong, Loc, o->tasks.n ? J(o->tasks.items[0]) : 0)

/* ArActionLost: stops the robot when its localization task is lost. */
typedef struct { Action action; Loc *loc; int enabled; Functor enableCB, disableCB; } Lost;
static void enable(Lost *a) { a->enabled = 1; }
static void disable(Lost *a) { a->enabled = 0; }
static jlong newLost(jlong loc) {
  Lost *a = NEW(Lost);
  a->action.active = a->enabled = 1;
  a->loc = P(Loc, loc);
  a->enableCB = (Functor){enable, a};
  a->disableCB = (Functor){disable, a};
  return J(a);
}
ARNL(jlong, new_1ArActionLost_1_1SWIG_10)(ARGS, jlong loc, jlong path, jlong mode, jstring name) { return newLost(loc); }
ARNL(jlong, new_1ArActionLost_1_1SWIG_11)(ARGS, jlong loc, jlong path, jlong mode) { return newLost(loc); }
ARNL(jlong, new_1ArActionLost_1_1SWIG_12)(ARGS, jlong loc, jlong path) { return newLost(loc); }
DEL(ARNL, ArActionLost)
UPCAST(ArActionLost)
ARNL(jlong, ArActionLost_1fire)(ARGS, jlong p, jlong current) {
  Lost *a = P(Lost, p);
  if (!a->enabled || !a->loc || !lost(a->loc)) return 0;
  a->action.desired.vel = a->action.desired.rotVel = 0;
  return J(&a->action.desired);
}
GET(ARNL, ArActionLost, getDesired, jlong, Action, J(&o->desired))
ARNL(void, ArActionLost_1enable)(ARGS, jlong p) { enable(P(Lost, p)); }
ARNL(void, ArActionLost_1disable)(ARGS, jlong p) { disable(P(Lost, p)); }
GET(ARNL, ArActionLost, isEnabled, jboolean, Lost, o->enabled)
GET(ARNL, ArActionLost, getEnableCB, jlong, Lost, J(&o->enableCB))
GET(ARNL, ArActionLost, getDisableCB, jlong, Lost, J(&o->disableCB))

/* ArActionSlowDownWhenNotCertain: caps the speed by the localization score. */
typedef struct { Action action; Loc *loc; Robot *robot; double power; } Slow;
static double slowed(Slow *a, double speed) {
  double score = a->loc ? fmin(fmax(a->loc->score, 0), 1) : 1;
  return speed * pow(score, a->power);
}
ARNL(jlong, new_1ArActionSlowDownWhenNotCertain)(ARGS, jlong loc) {
  Slow *a = NEW(Slow);
  a->action.active = 1;
  a->loc = P(Loc, loc);
  a->power = 1;
  return J(a);
}
DEL(ARNL, ArActionSlowDownWhenNotCertain)
UPCAST(ArActionSlowDownWhenNotCertain)
ARNL(jlong, ArActionSlowDownWhenNotCertain_1fire)(ARGS, jlong p, jlong desired) {
  Slow *a = P(Slow, p);
  if (!a->action.active) return 0;
  a->action.desired.maxVel = slowed(a, P(Desired, desired)->vel);
  return J(&a->action.desired);
}
ARNL(void, ArActionSlowDownWhenNotCertain_1setRobot)(ARGS, jlong p, jlong robot) { P(Slow, p)->robot = P(Robot, robot); }
ARNL(void, ArActionSlowDownWhenNotCertain_1deactivate)(ARGS, jlong p) { P(Action, p)->active = 0; }
SET(ARNL, ArActionSlowDownWhenNotCertain, setPower, jdouble, Slow, power)
ARNL(jdouble, ArActionSlowDownWhenNotCertain_1getPower)(ARGS, jlong p, jdouble speed) { return slowed(P(Slow, p), speed); }
GET(ARNL, ArActionSlowDownWhenNotCertain, getDesired, jlong, Action, J(&o->desired))

/* ArActionPlanAndMoveToGoal: heads for its path task's goal. */
typedef struct {
  Action action;
  PathTask *task;
  RangeDevice *avoid, *cumulative;
  double maxVel, maxRotVel, rangeFactor;
  int failed, replanned, state, endMove;
} Plan;
ARNL(jlong, new_1ArActionPlanAndMoveToGoal)(ARGS, jdouble gx, jdouble gy, jlong task, jlong avoid, jlong cumulative) {
  Plan *a = NEW(Plan);
  a->action.active = 1;
  a->task = P(PathTask, task);
  a->avoid = P(RangeDevice, avoid);
  a->cumulative = P(RangeDevice, cumulative);
  if (a->task) setGoal(a->task, (Pose){gx, gy, 0});
  return J(a);
}
DEL(ARNL, ArActionPlanAndMoveToGoal)
UPCAST(ArActionPlanAndMoveToGoal)
ARNL(jlong, ArActionPlanAndMoveToGoal_1fire)(ARGS, jlong p, jlong current) {
  Plan *a = P(Plan, p);
  if (!a->task || !a->action.active || a->endMove) return 0;
  Pose r = robotPose(a->task->robot), g = a->task->goal;
  a->action.desired.heading = DEG(atan2(g.y - r.y, g.x - r.x));
  a->action.desired.vel = a->maxVel;
  return J(&a->action.desired);
}
ARNL(void, ArActionPlanAndMoveToGoal_1deactivate)(ARGS, jlong p) { P(Action, p)->active = 0; }
ARNL(void, ArActionPlanAndMoveToGoal_1setTotalVel)(ARGS, jlong p, jdouble maxVel, jdouble rotVel) {
  P(Plan, p)->maxVel = maxVel;
  P(Plan, p)->maxRotVel = rotVel;
}
/* The end move ends this action's steering; the heading phase only turns the robot. */
ARNL(void, ArActionPlanAndMoveToGoal_1setEndMoveParams)(ARGS, jlong p) { P(Plan, p)->endMove = 1; }
ARNL(void, ArActionPlanAndMoveToGoal_1setHeadingParams)(ARGS, jlong p) { P(Plan, p)->maxVel = 0; }
ARNL(void, ArActionPlanAndMoveToGoal_1clearRangeDevices)(ARGS, jlong p) {
  if (P(Plan, p)->avoid) clear(&P(Plan, p)->avoid->current);
}
ARNL(void, ArActionPlanAndMoveToGoal_1clearCumRangeDevices)(ARGS, jlong p, jlong time) {
  RangeDevice *d = P(Plan, p)->cumulative;
  if (d) {
    clear(&d->current);
    clear(&d->cumulative);
  }
}
SET(ARNL, ArActionPlanAndMoveToGoal, setMaxVel, jdouble, Plan, maxVel)
SET(ARNL, ArActionPlanAndMoveToGoal, setMaxRotVel, jdouble, Plan, maxRotVel)
SET(ARNL, ArActionPlanAndMoveToGoal, setFailedTimes, jint, Plan, failed)
SET(ARNL, ArActionPlanAndMoveToGoal, setRangeFactor, jdouble, Plan, rangeFactor)
SET(ARNL, ArActionPlanAndMoveToGoal, setEndMoveFlag, jboolean, Plan, endMove)
SET(ARNL, ArActionPlanAndMoveToGoal, setPlanState, jint, Plan, state)
SET(ARNL, ArActionPlanAndMoveToGoal, setReplannedTimes, jint, Plan, replanned)
GET(ARNL, ArActionPlanAndMoveToGoal, getMaxVel, jdouble, Plan, o->maxVel)
GET(ARNL, ArActionPlanAndMoveToGoal, getRotMaxVel, jdouble, Plan, o->maxRotVel)
GET(ARNL, ArActionPlanAndMoveToGoal, getFailedTimes, jint, Plan, o->failed)
GET(ARNL, ArActionPlanAndMoveToGoal, getRangeFactor, jdouble, Plan, o->rangeFactor)
GET(ARNL, ArActionPlanAndMoveToGoal, getEndMoveFlag, jboolean, Plan, o->endMove)
GET(ARNL, ArActionPlanAndMoveToGoal, getPlanState, jint, Plan, o->state)
GET(ARNL, ArActionPlanAndMoveToGoal, getReplannedTimes, jint, Plan, o->replanned)
ARNL(void, ArActionPlanAndMoveToGoal_1setCurrentDynamicParams)(ARGS, jlong p, jlong desired) { P(Plan, p)->maxVel = P(Desired, desired)->maxVel; }
GET(ARNL, ArActionPlanAndMoveToGoal, getFailedTimeRatio, jdouble, Plan, o->failed + o->replanned ? (double)o->failed / (o->failed + o->replanned) : 0)
GET(ARNL, ArActionPlanAndMoveToGoal, getDesired, jlong, Action, J(&o->desired))
ARNL(jdouble, ArActionPlanAndMoveToGoal_1computeSafeDecel)(ARGS, jlong p, jdouble dist, jdouble speed, jdouble maxDecel, jdouble distToTravel, jlong aborted, jlong inFinalStop) {
  double d = fmin(dist, distToTravel);
  return d > 0 ? fmin(speed * speed / (2 * d), maxDecel) : maxDecel;
}
ARNL(jlong, ArActionPlanAndMoveToGoal_1stop)(ARGS, jlong p, jdouble dist, jdouble speed, jdouble decel, jdouble heading) {
  Desired *d = &P(Action, p)->desired;
  d->vel = fmin(speed, sqrt(2 * decel * dist));
  d->heading = heading;
  return J(d);
}

/* ArPoseStorage: the robot's pose as "x y th" in a text file. */
typedef struct { Robot *robot; char *fileName; int saveOnExit; } Storage;
static jlong newStorage(JNIEnv *env, jlong robot, jstring fileName, jboolean saveOnExit) {
  Storage *s = NEW(Storage);
  s->robot = P(Robot, robot);
  s->fileName = fileName ? str(env, fileName) : strdup("robotPose");
  s->saveOnExit = saveOnExit;
  return J(s);
}
static jboolean save(Storage *s) {
  FILE *f = fopen(s->fileName, "w");
  if (!f) return 0;
  Pose p = robotPose(s->robot);
  fprintf(f, "%.17g %.17g %.17g\n", p.x, p.y, p.th);
  return fclose(f) == 0;
}
ARNL(jlong, new_1ArPoseStorage_1_1SWIG_10)(ARGS, jlong robot, jstring fileName, jint period, jboolean saveOnExit) { return newStorage(env, robot, fileName, saveOnExit); }
ARNL(jlong, new_1ArPoseStorage_1_1SWIG_11)(ARGS, jlong robot, jstring fileName, jint period) { return newStorage(env, robot, fileName, 0); }
ARNL(jlong, new_1ArPoseStorage_1_1SWIG_12)(ARGS, jlong robot, jstring fileName) { return newStorage(env, robot, fileName, 0); }
ARNL(jlong, new_1ArPoseStorage_1_1SWIG_13)(ARGS, jlong robot) { return newStorage(env, robot, NULL, 0); }
ARNL(void, delete_1ArPoseStorage)(ARGS, jlong p) {
  Storage *s = P(Storage, p);
  if (s->saveOnExit) save(s);
  free(s->fileName);
  free(s);
}
ARNL(jboolean, ArPoseStorage_1savePose)(ARGS, jlong p) { return save(P(Storage, p)); }
ARNL(jboolean, ArPoseStorage_1restorePose)(ARGS, jlong p, jstring fileName) {
  char *name = str(env, fileName);
  FILE *f = fopen(name, "r");
  Pose pose;
  int ok = f && fscanf(f, "%lf %lf %lf", &pose.x, &pose.y, &pose.th) == 3;
  free(name);
  if (f) fclose(f);
  if (ok) moveTo(env, P(Storage, p)->robot, pose);
  return ok;
}

/* ArGlobalReplanningRangeDevice: readings fed by the caller, each buffer kept to its size. */
typedef struct { RangeDevice device; PathTask *parent; } Replanning;
static jlong newReplanning(jlong parent, jlong currentSize, jlong cumulativeSize) {
  Replanning *d = NEW(Replanning);
  d->parent = P(PathTask, parent);
  d->device.currentSize = currentSize;
  d->device.cumulativeSize = cumulativeSize;
  return J(d);
}
ARNL(jlong, new_1ArGlobalReplanningRangeDevice_1_1SWIG_10)(ARGS, jlong parent, jlong current, jlong cumulative, jstring name) { return newReplanning(parent, current, cumulative); }
ARNL(jlong, new_1ArGlobalReplanningRangeDevice_1_1SWIG_11)(ARGS, jlong parent, jlong current, jlong cumulative) { return newReplanning(parent, current, cumulative); }
ARNL(jlong, new_1ArGlobalReplanningRangeDevice_1_1SWIG_12)(ARGS, jlong parent, jlong current) { return newReplanning(parent, current, READINGS); }
ARNL(jlong, new_1ArGlobalReplanningRangeDevice_1_1SWIG_13)(ARGS, jlong parent) { return newReplanning(parent, READINGS, READINGS); }
DEL(ARNL, ArGlobalReplanningRangeDevice)
UPCAST(ArGlobalReplanningRangeDevice)
ARNL(void, ArGlobalReplanningRangeDevice_1clear)(ARGS, jlong p, jlong robotPose) { clear(&P(RangeDevice, p)->current); }
ARNL(void, ArGlobalReplanningRangeDevice_1addReadings)(ARGS, jlong p, jlong poses) {
  RangeDevice *d = P(RangeDevice, p);
  List *l = P(List, poses);
  for (int i = 0; i < l->n; i++) {
    push(&d->current, copy(*(Pose *)l->items[i], sizeof(Pose)), d->currentSize);
    push(&d->cumulative, copy(*(Pose *)l->items[i], sizeof(Pose)), d->cumulativeSize);
  }
}

/* The two multi-robot range devices: the other robots (PoseAndRadius items), shown as readings. */
typedef struct { RangeDevice device; List robots; Functor robotsCB; } Others;
typedef struct { PoseAndRadius robot; jlong addr; } Peer;
typedef struct {
  Others others;
  Map *map;
  Robot *robot;
  short myPrecedence, otherPrecedence;
  unsigned char *fingerprint;
  Functor *changeFingerprintCB, precedenceCB, fingerprintCB;
} PeerDevice;
static List *robots(Others *o) { return &o->robots; }
static void *newOthers(size_t size) {
  Others *o = calloc(1, size);
  o->robotsCB = (Functor){robots, o};
  return o;
}
static void update(Others *o) {
  clear(&o->device.current);
  for (int i = 0; i < o->robots.n; i++) add(&o->device.current, copy(*(Pose *)o->robots.items[i], sizeof(Pose)));
}
static void transform(Others *o, jlong t, jboolean doUpdate) {
  for (int i = 0; i < o->robots.n; i++) *(Pose *)o->robots.items[i] = carry(P(Transform, t), *(Pose *)o->robots.items[i]);
  if (doUpdate) update(o);
}
static void precedence(PeerDevice *d, short mine, short other) {
  d->myPrecedence = mine;
  d->otherPrecedence = other;
}
static void fingerprint(PeerDevice *d, unsigned char *print) {
  d->fingerprint = print;
  if (d->changeFingerprintCB) invoke(d->changeFingerprintCB);
}

ARNL(jlong, new_1ArMultiRobotPeerRangeDevice)(ARGS, jlong map) {
  PeerDevice *d = newOthers(sizeof(PeerDevice));
  d->map = P(Map, map);
  d->precedenceCB = (Functor){precedence, d};
  d->fingerprintCB = (Functor){fingerprint, d};
  return J(d);
}
DEL(ARNL, ArMultiRobotPeerRangeDevice)
UPCAST(ArMultiRobotPeerRangeDevice)
ARNL(jboolean, ArMultiRobotPeerRangeDevice_1processFile)(ARGS, jlong p, jstring buf, jlong addr) {
  List *peers = &P(Others, p)->robots;
  char *report = str(env, buf), end;
  PoseAndRadius r;
  int ok = sscanf(report, "%lf %lf %lf %lf %c", &r.pose.x, &r.pose.y, &r.pose.th, &r.radius, &end) == 4;
  int i = 0;
  free(report);
  if (!ok) return 0;
  while (i < peers->n && ((Peer *)peers->items[i])->addr != addr) i++;
  if (i == peers->n) add(peers, NEW(Peer));
  ((Peer *)peers->items[i])->robot = r;
  ((Peer *)peers->items[i])->addr = addr;
  return 1;
}
ARNL(void, ArMultiRobotPeerRangeDevice_1sensorInterpCallback)(ARGS, jlong p) { update(P(Others, p)); }
ARNL(void, ArMultiRobotPeerRangeDevice_1setPrecedence)(ARGS, jlong p, jshort mine, jshort other) { precedence(P(PeerDevice, p), mine, other); }
ARNL(void, ArMultiRobotPeerRangeDevice_1setFingerprint)(ARGS, jlong p, jlong print) { fingerprint(P(PeerDevice, p), P(unsigned char, print)); }
GET(ARNL, ArMultiRobotPeerRangeDevice, getSetPrecedenceCallback, jlong, PeerDevice, J(&o->precedenceCB))
GET(ARNL, ArMultiRobotPeerRangeDevice, getSetFingerprintCallback, jlong, PeerDevice, J(&o->fingerprintCB))
ARNL(void, ArMultiRobotPeerRangeDevice_1setChangeFingerprintCB)(ARGS, jlong p, jlong functor) { P(PeerDevice, p)->changeFingerprintCB = P(Functor, functor); }
ARNL(void, ArMultiRobotPeerRangeDevice_1mapChanged)(ARGS, jlong p) {
  clear(&P(Others, p)->robots);
  update(P(Others, p));
}
ARNL(void, ArMultiRobotPeerRangeDevice_1setRobot)(ARGS, jlong p, jlong robot) { P(PeerDevice, p)->robot = P(Robot, robot); }
ARNL(void, ArMultiRobotPeerRangeDevice_1applyTransform)(ARGS, jlong p, jlong t, jboolean doUpdate) { transform(P(Others, p), t, doUpdate); }
GET(ARNL, ArMultiRobotPeerRangeDevice, getOtherRobots, jlong, Others, J(robots(o)))
GET(ARNL, ArMultiRobotPeerRangeDevice, getOtherRobotsCB, jlong, Others, J(&o->robotsCB))

ARNL(jlong, new_1ArMultiRobotRangeDevice)(ARGS, jlong server) {
  if (server) say(env, "server: ask for the other robots");
  return J(newOthers(sizeof(Others)));
}
DEL(ARNL, ArMultiRobotRangeDevice)
UPCAST(ArMultiRobotRangeDevice)
ARNL(void, ArMultiRobotRangeDevice_1applyTransform)(ARGS, jlong p, jlong t, jboolean doUpdate) { transform(P(Others, p), t, doUpdate); }
GET(ARNL, ArMultiRobotRangeDevice, getOtherRobots, jlong, Others, J(robots(o)))
GET(ARNL, ArMultiRobotRangeDevice, getOtherRobotsCB, jlong, Others, J(&o->robotsCB))

ARNL(jlong, new_1ArMultiRobotPoseAndRadius_1_1SWIG_10)(ARGS, jlong pose, jdouble radius) {
  PoseAndRadius *r = NEW(PoseAndRadius);
  r->pose = *P(Pose, pose);
  r->radius = radius;
  return J(r);
}
ARNL(jlong, new_1ArMultiRobotPoseAndRadius_1_1SWIG_11)(ARGS) { return J(NEW(PoseAndRadius)); }
DEL(ARNL, ArMultiRobotPoseAndRadius)
GET(ARNL, ArMultiRobotPoseAndRadius, getX, jdouble, PoseAndRadius, o->pose.x)
GET(ARNL, ArMultiRobotPoseAndRadius, getY, jdouble, PoseAndRadius, o->pose.y)
GET(ARNL, ArMultiRobotPoseAndRadius, getTh, jdouble, PoseAndRadius, o->pose.th)
GET(ARNL, ArMultiRobotPoseAndRadius, getPose, jlong, PoseAndRadius, J(copy(o->pose, sizeof(Pose))))
GET(ARNL, ArMultiRobotPoseAndRadius, getRadius, jdouble, PoseAndRadius, o->radius)

ARNL(jlong, new_1ArMultiRobotFlags1)(ARGS) { return J(NEW(int)); }
DEL(ARNL, ArMultiRobotFlags1)
ARNL(jint, ArMultiRobotFlags1_1WAITING_1TO_1FAIL_1get)(ARGS) { return 1; }
ARNL(jint, ArMultiRobotFlags1_1END_1OF_1PATH_1get)(ARGS) { return 2; }

/* ArServerDrawingDestination: within each flash period the goal is drawn for the first flashFor ms. */
typedef struct { Record *drawings; PathTask *path; char *name; int period, flashFor; Drawing *data; } Destination;
static jlong newDestination(JNIEnv *env, jlong drawings, jlong path, char *name) {
  Destination *d = NEW(Destination);
  d->drawings = P(Record, drawings);
  d->path = P(PathTask, path);
  d->name = name;
  say(env, "drawings: add %s", name);
  return J(d);
}
static void flashing(Destination *d, int period, int flashFor) {
  d->period = period;
  d->flashFor = flashFor;
}
ARNL(jlong, new_1ArServerDrawingDestination_1_1SWIG_10)(ARGS, jlong drawings, jlong path, jstring name) { return newDestination(env, drawings, path, str(env, name)); }
ARNL(jlong, new_1ArServerDrawingDestination_1_1SWIG_11)(ARGS, jlong drawings, jlong path) { return newDestination(env, drawings, path, strdup("destination")); }
DEL(ARNL, ArServerDrawingDestination)
ARNL(void, ArServerDrawingDestination_1setFlashingParameters_1_1SWIG_10)(ARGS, jlong p, jint period, jint flashFor) { flashing(P(Destination, p), period, flashFor); }
ARNL(void, ArServerDrawingDestination_1setFlashingParameters_1_1SWIG_11)(ARGS, jlong p, jint period) { flashing(P(Destination, p), period, period / 2); }
ARNL(void, ArServerDrawingDestination_1setFlashingParameters_1_1SWIG_12)(ARGS, jlong p) { flashing(P(Destination, p), 0, 0); }
ARNL(void, ArServerDrawingDestination_1setDrawingData)(ARGS, jlong p, jlong data, jboolean own) { P(Destination, p)->data = P(Drawing, data); }
ARNL(void, ArServerDrawingDestination_1drawDestination)(ARGS, jlong p, jlong client, jlong packet) {
  Destination *d = P(Destination, p);
  PathTask *t = d->path;
  const char *shape = d->data ? d->data->shape : "default";
  if (t && t->hasGoal && (d->period <= 0 || nowMs() % d->period < d->flashFor))
    say(env, "client: %s, %s, 1 point: %g %g", d->name, shape, t->goal.x, t->goal.y);
  else
    say(env, "client: %s, %s, no point", d->name, shape);
}
ARNL(void, ArServerDrawingDestination_1addToConfig)(ARGS, jlong p, jlong config) {
  Destination *d = P(Destination, p);
  say(env, "config: %s flash period %d ms, flash for %d ms", d->name, d->period, d->flashFor);
}

/* ArServerModeGotoLLA: goals in latitude, longitude and altitude, converted by the localization task. */
typedef struct { Mode mode; Robot *robot; Loc *loc; PathTask *path; } Goto;
static jlong newGoto(jlong robot, jlong loc, jlong path, jlong llaOrigin) {
  Goto *g = NEW(Goto);
  g->robot = P(Robot, robot);
  g->loc = P(Loc, loc);
  g->path = P(PathTask, path);
  if (g->loc && llaOrigin) g->loc->llaOrigin = *P(Pose, llaOrigin);
  return J(g);
}
static void activate(JNIEnv *env, Goto *g, int on) {
  g->mode.active = on;
  say(env, "server: goto LLA mode %s", on ? "active" : "inactive");
}
static void gotoPose(JNIEnv *env, Goto *g, Pose *pose) {
  if (!pose) {
    say(env, "goto: no pose given");
    return;
  }
  activate(env, g, 1);
  if (g->path) setGoal(g->path, *pose);
  say(env, "goto: %g %g %g", pose->x, pose->y, pose->th);
}
static void tour(JNIEnv *env, Goto *g, List *goals) {
  if (!goals || !goals->n) {
    say(env, "tour: no goals given");
    return;
  }
  say(env, "tour: %d goals", goals->n);
  gotoPose(env, g, goals->items[0]);
}
/* The arguments as numbers, or NULL with the reason printed: one triple, or any number of them. */
static double *triples(JNIEnv *env, Goto *g, List *args, int one) {
  if (!g->loc) {
    say(env, "goto LLA: no localization task to convert with");
    return NULL;
  }
  if (one ? args->n != 3 : !args->n || args->n % 3) {
    say(env, "goto LLA: %d arguments are not %s", args->n, one ? "latitude longitude altitude" : "latitude longitude altitude triples");
    return NULL;
  }
  double *v = malloc(args->n * sizeof(double));
  for (int i = 0; i < args->n; i++) {
    char *end;
    v[i] = strtod(args->items[i], &end);
    if (end == args->items[i] || *end) {
      say(env, "goto LLA: %s is not a number", (char *)args->items[i]);
      free(v);
      return NULL;
    }
  }
  return v;
}
ARNL(jlong, new_1ArServerModeGotoLLA_1_1SWIG_10)(ARGS, jlong server, jlong robot, jlong loc, jlong path, jlong map, jlong llaOrigin, jlong converter) { return newGoto(robot, loc, path, llaOrigin); }
ARNL(jlong, new_1ArServerModeGotoLLA_1_1SWIG_11)(ARGS, jlong server, jlong robot, jlong loc, jlong path, jlong map, jlong llaOrigin) { return newGoto(robot, loc, path, llaOrigin); }
ARNL(jlong, new_1ArServerModeGotoLLA_1_1SWIG_12)(ARGS, jlong server, jlong robot, jlong loc, jlong path, jlong map) { return newGoto(robot, loc, path, 0); }
DEL(ARNL, ArServerModeGotoLLA)
UPCAST(ArServerModeGotoLLA)
ARNL(void, ArServerModeGotoLLA_1activate)(ARGS, jlong p) { activate(env, P(Goto, p), 1); }
ARNL(void, ArServerModeGotoLLA_1deactivate)(ARGS, jlong p) { activate(env, P(Goto, p), 0); }
ARNL(void, ArServerModeGotoLLA_1gotoPose)(ARGS, jlong p, jlong pose, jlong poseId, jboolean immediate) { gotoPose(env, P(Goto, p), P(Pose, pose)); }
ARNL(void, ArServerModeGotoLLA_1tourGoalsInList)(ARGS, jlong p, jlong goals, jlong goalIds) { tour(env, P(Goto, p), P(List, goals)); }
ARNL(void, ArServerModeGotoLLA_1addGotoLLACommand)(ARGS, jlong p, jlong commands) { say(env, "commands: add gotoLLA"); }
ARNL(void, ArServerModeGotoLLA_1addTourGoalsInListCommand)(ARGS, jlong p, jlong commands) { say(env, "commands: add tourGoalsInList"); }
ARNL(void, ArServerModeGotoLLA_1gotoLLA)(ARGS, jlong p, jlong args) {
  Goto *g = P(Goto, p);
  double *v = triples(env, g, P(List, args), 1);
  if (!v) return;
  Pose goal = fromLLA(g->loc, v[0], v[1]);
  free(v);
  gotoPose(env, g, &goal);
}
ARNL(void, ArServerModeGotoLLA_1tourGoalsInListCommand)(ARGS, jlong p, jlong args) {
  Goto *g = P(Goto, p);
  List goals = {0};
  double *v = triples(env, g, P(List, args), 0);
  if (!v) return;
  for (int i = 0; i < P(List, args)->n; i += 3) add(&goals, copy(fromLLA(g->loc, v[i], v[i + 1]), sizeof(Pose)));
  free(v);
  tour(env, g, &goals);
  clear(&goals);
  free(goals.items);
}

/* ArSimMapSwitcher: tells the simulator to load the map. */
typedef struct { Robot *robot; Map *map; } Switcher;
ARNL(jlong, new_1ArSimMapSwitcher)(ARGS, jlong robot, jlong map) {
  Switcher *s = NEW(Switcher);
  s->robot = P(Robot, robot);
  s->map = P(Map, map);
  return J(s);
}
DEL(ARNL, ArSimMapSwitcher)
ARNL(void, ArSimMapSwitcher_1mapChanged)(ARGS, jlong p) { say(env, "simulator: load map %s", P(Switcher, p)->map->fileName); }
