/*
 * Declares an empty final class with no fields or methods.
 */
package com.obberex.sock;

public final class IsPhone {
}
