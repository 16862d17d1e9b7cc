/*
 * Opens the rule page for the current ball kind by converting the selected kind, or 0 when none is
 * set, and navigating to a web route.
 */
package com.braviro.mobile.score.guess

import com.braviro.mobile.score.main.tabs.BallKindRouteViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.base.ballKindToValue
import com.braviro.mobile.score.rrod.Route

class BallRuleViewModel(route: Navigator) : BallKindRouteViewModel(route), RuleActions {
    override fun openRule() {
        val ballKindValue = ballKindToValue(ballKind.value ?: 0)
        navigate(Route.Web("http://data.score.example/rule.aspx?k="+ballKindValue))
    }

}
