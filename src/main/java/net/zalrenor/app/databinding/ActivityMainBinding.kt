package net.zalrenor.app.databinding

/**
 * The binding of activity_main (the container of every screen and the task banner):
 * DataBinderMapperImpl makes a TaskComingBinding for that layout.
 */
typealias ActivityMainBinding = app.databinding.TaskComingBinding
