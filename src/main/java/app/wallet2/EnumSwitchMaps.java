/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.wallet2;

public abstract class EnumSwitchMaps {}
