/*
 * Holds the text and settings for a fitness tasks screen as one mutable value object whose
 * defaults supply every string, an energy limit and two color lists. The properties have no logic,
 * and the code here places no order or shared state on them.
 */
package com.ellero.app.data

/**
 * Because every parameter has a default, a no-argument constructor gives the full default set, and
 * copy can replace single fields. The defaults keep the literal tokens [x], [y] and [z] in the
 * text. Both color defaults list four comma-separated entries, so their counts match.
 */
data class  FitnessBean (
var fitness_title :String ="FITNESS TASKS",
var fitness_recharge_strong :String ="Recharge strong feet status by spending more than [x] energy in one day in the next [y] days",
var fitness_energy_limit :Float=2f,
var fitness_keep :String ="KEEP THE STRONG FEET ⚡️",
var fitness_going :String ="GOING BACK TO SOFT FEET",
var fitness_spend :String ="Spend [x] Energy in [y] days to go back to soft feet. [z] Energy spent.",
var fitness_level :String ="Fitness level is regressing daily",
var fitness_absence :String ="5 days absence will make you lose the streak.",
var fitness_soft_feet :String ="SOFT FEET",
var fitness_sore_feet :String ="SORE FEET",
var fitness_strong_feet :String ="STRONG FEET",
var fitness_day_streak :String ="DAY STREAK",
var fitness_day_off :String ="DAY(S) OFF",
var fitness_energy :String ="Energy consumed",
var fitness_see :String ="SEE BREAKDOWN",
var fitness_hide :String ="HIDE",
var fitness_consecutive :String ="CONSECUTIVE WORKOUT DAYS",
var fitness_soft :String ="SOFT",
var fitness_sore :String ="SORE",
var fitness_strong :String ="STRONG",
var fitness_paper_feet :String ="PAPER FEET",
var fitness_color_locations :String="0.2,0.5,0.6,0.93",
var fitness_colors:String="#39EFEE,#EF7676,#EF7676,#B7FF5B",
var golden_feet :String ="GOLDEN FEET"
)
