/*
 * Lets the native constants be read through this class name.
 */
package com.telmeno.BaseArnl;

public class BaseArnlJava implements BaseArnlJavaConstants {
}
