/*
 * Stand-in (see README) for the native robot, networking and localization libraries behind the
 * Java wrappers: plain C structs, one per object, whose address is the jlong that Java holds.
 * A derived struct holds its base first, so an upcast returns its argument.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define P(T, v) ((T *)(intptr_t)(v))
#define J(p) ((jlong)(intptr_t)(p))
#define NEW(T) ((T *)calloc(1, sizeof(T)))
#define ARGS JNIEnv *env, jclass cls

/* JNI names; an underscore in a Java name stands as _1 in the C name. */
#define FN(pkg, jni, ret, name) JNIEXPORT ret JNICALL Java_com_telmeno_##pkg##_##jni##_##name
#define ARIA(ret, name) FN(Aria, AriaJavaJNI, ret, name)
#define NET(ret, name) FN(ArNetworking, ArNetworkingJavaJNI, ret, name)
#define ARNL(ret, name) FN(BaseArnl, BaseArnlJavaJNI, ret, name)

/* A getter returns expr of its object o; a setter stores its value v in a field. */
#define GET(JNI, C, m, T, S, expr) JNI(T, C##_1##m)(ARGS, jlong p) { S *o = P(S, p); return expr; }
#define SET(JNI, C, m, T, S, field) JNI(void, C##_1##m)(ARGS, jlong p, T v) { P(S, p)->field = v; }
#define DEL(JNI, C) JNI(void, delete_1##C)(ARGS, jlong p) { free(P(void, p)); }

typedef struct { double x, y, th; } Pose;                 /* mm, mm, degrees */
typedef struct { int n, cap; void **items; } List;        /* a pose list's items begin with a Pose */
typedef struct { double vel, rotVel, heading, maxVel; } Desired;
typedef struct { Pose pose; } Robot;
typedef struct { char *fileName; } Map;
typedef struct { Pose from, to; } Transform;              /* carries from into to */
typedef struct { void *fn; void *obj; } Functor;          /* fn(obj, ...) */
typedef struct { List current, cumulative; size_t currentSize, cumulativeSize; } RangeDevice;
typedef struct { Desired desired; int active; } Action;
typedef struct { void *owner; } Record;                   /* a server, handler, client, packet, config */
typedef struct { int active; } Mode;
typedef struct { char *shape; int size; } Drawing;
typedef struct { Pose pose; double radius; } PoseAndRadius;

void say(JNIEnv *env, const char *format, ...);           /* one line on Java's System.out */
char *str(JNIEnv *env, jstring s);                        /* a malloc'd copy, NULL for null */
Pose *copy(Pose p, size_t size);                          /* a new item of size bytes that begins with p */
void add(List *l, void *item);
void push(List *l, void *item, size_t size);              /* adds, dropping the oldest past size */
void clear(List *l);
void moveTo(JNIEnv *env, Robot *r, Pose p);
void invoke(Functor *f);
long long nowMs(void);
Pose carry(const Transform *t, Pose p);
