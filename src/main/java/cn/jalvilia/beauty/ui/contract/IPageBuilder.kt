/*
 * Contract for a source that builds one beauty page description.
 */
package cn.jalvilia.beauty.ui.contract

import cn.jalvilia.beauty.ui.model.BeautyPageInfo

interface IPageBuilder {
    fun buildPage(): BeautyPageInfo
}
