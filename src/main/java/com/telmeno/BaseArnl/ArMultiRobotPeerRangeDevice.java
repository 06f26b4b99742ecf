/*
 * Wraps a native range device that is built from a map interface and deals with peer robots. The
 * methods forward file processing, precedence, fingerprint, transform and robot settings through
 * JNI. Some getters return native callback objects that this class wraps without owning. The
 * other-robots list, by contrast, is returned as a wrapper that owns its native object. The
 * superclass keeps the upcast pointer, this class keeps the derived one, and delete clears both.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArFunctor;
import com.telmeno.Aria.ArMapInterface;
import com.telmeno.Aria.ArRangeDevice;
import com.telmeno.Aria.ArRobot;
import com.telmeno.Aria.ArTransform;

public class ArMultiRobotPeerRangeDevice extends ArRangeDevice {
  private long swigCPtr;

  public ArMultiRobotPeerRangeDevice(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer converted to the base range device type, and the original is
    // kept for the derived-class calls.
    super(BaseArnlJavaJNI.SWIGArMultiRobotPeerRangeDeviceUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArMultiRobotPeerRangeDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // Frees the native device only once and only when this wrapper owns it. The pointer is then
    // zeroed and the superclass delete runs.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArMultiRobotPeerRangeDevice(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public ArMultiRobotPeerRangeDevice(ArMapInterface mapInterface) {
    this(BaseArnlJavaJNI.new_ArMultiRobotPeerRangeDevice(ArMapInterface.getCPtr(mapInterface)), true);
  }

  /**
   * The buffer string and the address value pass to native code unchanged, and the boolean result
   * comes back directly.
   */
  public boolean processFile(String buf, long addr) {
    return BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_processFile(swigCPtr, buf, addr);
  }

  public void sensorInterpCallback() {
    BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_sensorInterpCallback(swigCPtr);
  }

  /**
   * Both precedence values are Java shorts, so each must fit within the short range before the
   * call.
   */
  public void setPrecedence(short myPrecedence, short otherPrecedence) {
    BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_setPrecedence(swigCPtr, myPrecedence, otherPrecedence);
  }

  public void setFingerprint(SWIGTYPE_p_unsigned_char fprint) {
    BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_setFingerprint(swigCPtr, SWIGTYPE_p_unsigned_char.getCPtr(fprint));
  }

  public SWIGTYPE_p_ArFunctor2Tshort_short_t getSetPrecedenceCallback() {
    // Wraps the native callback without ownership, so letting go of the wrapper leaves the
    // callback alive. A zero pointer yields null.
    long cPtr = BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_getSetPrecedenceCallback(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ArFunctor2Tshort_short_t(cPtr, false);
  }

  public SWIGTYPE_p_ArFunctor1Tunsigned_char_p_t getSetFingerprintCallback() {
    // Like the precedence callback, this one is wrapped without ownership and becomes null for a
    // zero pointer.
    long cPtr = BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_getSetFingerprintCallback(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ArFunctor1Tunsigned_char_p_t(cPtr, false);
  }

  public void setChangeFingerprintCB(ArFunctor functor) {
    BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_setChangeFingerprintCB(swigCPtr, ArFunctor.getCPtr(functor));
  }

  public void mapChanged() {
    BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_mapChanged(swigCPtr);
  }

  public void setRobot(ArRobot robot) {
    BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_setRobot(swigCPtr, ArRobot.getCPtr(robot));
  }

  public void applyTransform(ArTransform trans, boolean doUpdate) {
    BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_applyTransform(swigCPtr, ArTransform.getCPtr(trans), doUpdate);
  }

  public SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t getOtherRobots() {
    // Unlike the callback getters, this wraps the returned list with ownership true, so the
    // wrapper frees that native list on delete or finalize.
    return new SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t(BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_getOtherRobots(swigCPtr), true);
  }

  public SWIGTYPE_p_ArRetFunctorTstd__listTArMultiRobotPoseAndRadius_t_t getOtherRobotsCB() {
    long cPtr = BaseArnlJavaJNI.ArMultiRobotPeerRangeDevice_getOtherRobotsCB(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ArRetFunctorTstd__listTArMultiRobotPoseAndRadius_t_t(cPtr, false);
  }

}
