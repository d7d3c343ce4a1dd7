/*
 * The kinds that a beauty item's type can take; items default to NORMAL.
 */
package cn.jalvilia.beauty.ui.model

enum class BeautyItemType {
    NORMAL,
    TOGGLE,
    RESET,
    NONE
}
