/*
 * Empty public class with no fields or methods; it declares only the type.
 */
package com.solvitor.commonlib;

public class AppConfig {
}
