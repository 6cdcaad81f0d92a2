/*
 * An empty type with no fields, used as the promotions list element.
 */
package com.valbelio.itvplayer.hubservices.responses.promoted

class HsvPromotion
