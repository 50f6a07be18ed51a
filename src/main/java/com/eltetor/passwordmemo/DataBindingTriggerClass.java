/*
 * Empty public class that declares no fields or methods.
 */
package com.eltetor.passwordmemo;

public class DataBindingTriggerClass {
}
