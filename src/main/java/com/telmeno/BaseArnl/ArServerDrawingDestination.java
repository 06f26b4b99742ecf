/*
 * Wraps a native drawing helper that is built from a drawings server object and a path planning
 * task. Its calls set flashing parameters, attach drawing data, answer a client's draw request and
 * register with a configuration. The three setFlashingParameters overloads differ only in how many
 * values they pass, and the omitted ones are left to native defaults.
 */
package com.telmeno.BaseArnl;

import com.telmeno.ArNetworking.ArNetPacket;
import com.telmeno.ArNetworking.ArServerClient;
import com.telmeno.ArNetworking.ArServerInfoDrawings;
import com.telmeno.Aria.ArConfig;
import com.telmeno.Aria.ArDrawingData;

public class ArServerDrawingDestination {
  private long swigCPtr;

  protected boolean swigCMemOwn;

  public ArServerDrawingDestination(long cPtr, boolean cMemoryOwn) {
    // The stored ownership decides whether delete frees the native helper. Both public
    // constructors create an owner.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArServerDrawingDestination obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // Frees the native helper once, only when owned, and zeroes the pointer in every case.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArServerDrawingDestination(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * The name argument is optional, and the shorter constructor lets native code choose it.
   */
  public ArServerDrawingDestination(ArServerInfoDrawings infoDrawings, ArPathPlanningTask path, String name) {
    this(BaseArnlJavaJNI.new_ArServerDrawingDestination__SWIG_0(ArServerInfoDrawings.getCPtr(infoDrawings), ArPathPlanningTask.getCPtr(path), name), true);
  }

  public ArServerDrawingDestination(ArServerInfoDrawings infoDrawings, ArPathPlanningTask path) {
    this(BaseArnlJavaJNI.new_ArServerDrawingDestination__SWIG_1(ArServerInfoDrawings.getCPtr(infoDrawings), ArPathPlanningTask.getCPtr(path)), true);
  }

  public void setFlashingParameters(int flashPeriod, int flashFor) {
    BaseArnlJavaJNI.ArServerDrawingDestination_setFlashingParameters__SWIG_0(swigCPtr, flashPeriod, flashFor);
  }

  public void setFlashingParameters(int flashPeriod) {
    BaseArnlJavaJNI.ArServerDrawingDestination_setFlashingParameters__SWIG_1(swigCPtr, flashPeriod);
  }

  public void setFlashingParameters() {
    BaseArnlJavaJNI.ArServerDrawingDestination_setFlashingParameters__SWIG_2(swigCPtr);
  }

  /**
   * ownData is passed to native code along with the data's address, so whether the native helper
   * takes charge of that data follows this flag.
   */
  public void setDrawingData(ArDrawingData data, boolean ownData) {
    BaseArnlJavaJNI.ArServerDrawingDestination_setDrawingData(swigCPtr, ArDrawingData.getCPtr(data), ownData);
  }

  /**
   * Takes the requesting client and its packet by native address, so this is meant to be called
   * with objects from a live request.
   */
  public void drawDestination(ArServerClient client, ArNetPacket requestPacket) {
    BaseArnlJavaJNI.ArServerDrawingDestination_drawDestination(swigCPtr, ArServerClient.getCPtr(client), ArNetPacket.getCPtr(requestPacket));
  }

  /**
   * Passes the configuration by native address, and the native helper registers its settings in
   * that object.
   */
  public void addToConfig(ArConfig config) {
    BaseArnlJavaJNI.ArServerDrawingDestination_addToConfig(swigCPtr, ArConfig.getCPtr(config));
  }

}
