/*
 * Stand-in (see README) for the localization, path-planning and multi-robot library: the natives
 * of BaseArnlJavaJNI, each doing the plainest thing its name says on the state in its struct.
 * What would reach the robot, the simulator, the server or a client is printed instead.
 */
#include <limits.h>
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
