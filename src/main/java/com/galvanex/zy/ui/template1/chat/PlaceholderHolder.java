/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galvanex.zy.ui.template1.chat;

class PlaceholderHolder {
}
