/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.ralravia.lntf.tool;

public class DatasKeep {

}
