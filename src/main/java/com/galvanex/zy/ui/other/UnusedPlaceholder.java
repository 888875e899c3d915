/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galvanex.zy.ui.other;

class UnusedPlaceholder
{
}
