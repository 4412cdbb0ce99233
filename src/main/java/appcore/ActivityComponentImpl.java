package appcore;

import lifecyclefactory.FactoryEntryPoint;

import viewmodelfactory.FactoryParams;

/**
 * The activity component as Hilt_MainActivity reads it: the entry point that hands out the
 * view-model factory parameters (the @HiltViewModel keys and the view-model component builder).
 */
public interface ActivityComponentImpl extends FactoryEntryPoint {
    FactoryParams factoryParams();
}
