// Stand-in for EasyFloat (com.lzf.easyfloat.enums.ShowPattern): where a float shows; FOREGROUND here is
// the activity it was made in, while that activity lives.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    FOREGROUND
}
