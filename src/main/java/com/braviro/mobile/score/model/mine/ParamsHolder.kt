/*
 * Contract for any state object that carries a mutable ListParams instance.
 */
package com.braviro.mobile.score.model.mine

interface ParamsHolder {
    var params: ListParams
}
