/*
 * Declares an empty package-private class with no members.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

class NoOpHolder {
}
