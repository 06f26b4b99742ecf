/*
 * Stand-in (see README) for the robot base library and the networking library: the natives of
 * AriaJavaJNI and ArNetworkingJavaJNI, and the helpers that the localization stand-in shares.
 */
#include <stdarg.h>
#include <stdio.h>
#include <sys/time.h>
#include "standin.h"

void say(JNIEnv *env, const char *format, ...) {
  char line[512];
  va_list ap;
  va_start(ap, format);
  vsnprintf(line, sizeof line, format, ap);
  va_end(ap);
  jclass system = (*env)->FindClass(env, "java/lang/System");
  jobject out = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
  jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
  (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

char *str(JNIEnv *env, jstring s) {
  if (!s) return NULL;
  const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
  char *result = strdup(chars);
  (*env)->ReleaseStringUTFChars(env, s, chars);
  return result;
}

Pose *copy(Pose p, size_t size) {
  Pose *item = calloc(1, size);
  *item = p;
  return item;
}

void add(List *l, void *item) {
  if (l->n == l->cap) l->items = realloc(l->items, (l->cap = 2 * l->cap + 4) * sizeof(void *));
  l->items[l->n++] = item;
}

void push(List *l, void *item, size_t size) {
  add(l, item);
  while ((size_t)l->n > size) {
    free(l->items[0]);
    memmove(l->items, l->items + 1, --l->n * sizeof(void *));
  }
}

void clear(List *l) {
  while (l->n) free(l->items[--l->n]);
}

void moveTo(JNIEnv *env, Robot *r, Pose p) {
  r->pose = p;
  say(env, "robot: move to %g %g %g", p.x, p.y, p.th);
}

void invoke(Functor *f) {
  ((void (*)(void *))f->fn)(f->obj);
}

long long nowMs(void) {
  struct timeval tv;
  gettimeofday(&tv, NULL);
  return tv.tv_sec * 1000LL + tv.tv_usec / 1000;
}

Pose carry(const Transform *t, Pose p) {
  double turn = t->to.th - t->from.th, a = turn * M_PI / 180, dx = p.x - t->from.x, dy = p.y - t->from.y;
  return (Pose){t->to.x + dx * cos(a) - dy * sin(a), t->to.y + dx * sin(a) + dy * cos(a), remainder(p.th + turn, 360)};
}

ARIA(jlong, new_1ArPose)(ARGS, jdouble x, jdouble y, jdouble th) { return J(copy((Pose){x, y, th}, sizeof(Pose))); }
GET(ARIA, ArPose, getX, jdouble, Pose, o->x)
GET(ARIA, ArPose, getY, jdouble, Pose, o->y)
GET(ARIA, ArPose, getTh, jdouble, Pose, o->th)

ARIA(jlong, new_1ArPoseList)(ARGS) { return J(NEW(List)); }
ARIA(void, ArPoseList_1add)(ARGS, jlong p, jlong pose) { add(P(List, p), copy(*P(Pose, pose), sizeof(Pose))); }
GET(ARIA, ArPoseList, size, jint, List, o->n)
ARIA(jlong, ArPoseList_1get)(ARGS, jlong p, jint i) { return J(P(List, p)->items[i]); }

ARIA(jlong, new_1ArActionDesired)(ARGS) { return J(NEW(Desired)); }
SET(ARIA, ArActionDesired, setVel, jdouble, Desired, vel)
SET(ARIA, ArActionDesired, setMaxVel, jdouble, Desired, maxVel)
GET(ARIA, ArActionDesired, getVel, jdouble, Desired, o->vel)
GET(ARIA, ArActionDesired, getRotVel, jdouble, Desired, o->rotVel)
GET(ARIA, ArActionDesired, getHeading, jdouble, Desired, o->heading)
GET(ARIA, ArActionDesired, getMaxVel, jdouble, Desired, o->maxVel)

ARIA(jlong, new_1ArRobot)(ARGS) { return J(NEW(Robot)); }
GET(ARIA, ArRobot, getPose, jlong, Robot, J(copy(o->pose, sizeof(Pose))))
ARIA(void, ArRobot_1moveTo)(ARGS, jlong p, jlong pose) { moveTo(env, P(Robot, p), *P(Pose, pose)); }

ARIA(jlong, new_1ArMapInterface)(ARGS, jstring fileName) {
  Map *m = NEW(Map);
  m->fileName = str(env, fileName);
  return J(m);
}
GET(ARIA, ArMapInterface, getFileName, jstring, Map, (*env)->NewStringUTF(env, o->fileName))

ARIA(jlong, new_1ArTime)(ARGS) {
  long long *t = NEW(long long);
  *t = nowMs();
  return J(t);
}

ARIA(jlong, ArTransform_1doTransform)(ARGS, jlong p, jlong pose) { return J(copy(carry(P(Transform, p), *P(Pose, pose)), sizeof(Pose))); }

ARIA(void, ArFunctor_1invoke)(ARGS, jlong p) { invoke(P(Functor, p)); }

DEL(ARIA, ArRangeDevice)
ARIA(jlong, ArRangeDevice_1getCurrentBuffer)(ARGS, jlong p) { return J(&P(RangeDevice, p)->current); }

ARIA(jlong, new_1ArArgumentBuilder)(ARGS) { return J(NEW(List)); }
ARIA(void, ArArgumentBuilder_1add)(ARGS, jlong p, jstring s) {
  char *all = str(env, s), *rest, *arg;
  for (arg = strtok_r(all, " \t\r\n", &rest); arg; arg = strtok_r(NULL, " \t\r\n", &rest)) add(P(List, p), strdup(arg));
  free(all);
}

DEL(ARIA, ArAction)
DEL(ARIA, ArASyncTask)
ARIA(jlong, new_1ArConfig)(ARGS) { return J(NEW(Record)); }
ARIA(jlong, new_1ArDrawingData)(ARGS, jstring shape, jint size) {
  Drawing *d = NEW(Drawing);
  d->shape = str(env, shape);
  d->size = size;
  return J(d);
}

DEL(NET, ArServerMode)
NET(jlong, new_1ArServerBase)(ARGS) { return J(NEW(Record)); }
NET(jlong, new_1ArServerClient)(ARGS) { return J(NEW(Record)); }
NET(jlong, new_1ArNetPacket)(ARGS) { return J(NEW(Record)); }
static jlong owned(jlong server) {
  Record *r = NEW(Record);
  r->owner = P(void, server);
  return J(r);
}
NET(jlong, new_1ArServerHandlerCommands)(ARGS, jlong server) { return owned(server); }
NET(jlong, new_1ArServerInfoDrawings)(ARGS, jlong server) { return owned(server); }
