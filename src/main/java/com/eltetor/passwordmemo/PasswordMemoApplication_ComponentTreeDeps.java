/*
 * Empty final class with no fields, methods or state.
 */
package com.eltetor.passwordmemo;

public final class PasswordMemoApplication_ComponentTreeDeps {
}
