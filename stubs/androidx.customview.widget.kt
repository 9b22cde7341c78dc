// Stand-in for the shrunk customview marker interfaces androidx.customview.widget.c_2 and d_2.
package androidx.customview.widget

interface c_2

interface d_2
