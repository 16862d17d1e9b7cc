// Stand-in for EasyFloat (com.lzf.easyfloat.enums.SidePattern): RIGHT moves a float back to the right
// edge after each drag.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RIGHT
}
