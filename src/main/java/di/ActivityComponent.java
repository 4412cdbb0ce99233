package di;

import hilt.HiltEntryPoint;

import viewmodel.ViewModelEntryPoint;

/**
 * The activity component as Hilt_SplashActivity reads it: the entry point that hands out the
 * view-model factory parameters (the @HiltViewModel keys and the view-model component builder).
 */
public interface ActivityComponent extends HiltEntryPoint {
    ViewModelEntryPoint getViewModelEntryPoint();
}
