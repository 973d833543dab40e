/*
 * Empty class with no members; unused warnings are suppressed.
 */
package com.symeza.www;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
