// Stand-in: dagger.hilt.android.internal.lifecycle.HiltViewModelFactory under the name
// Hilt_MainActivity builds; it hands every call on to a real HiltViewModelFactory.
package lifecyclefactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

import viewmodelscope.ViewModelScopeBuilder;

public final class KeyedViewModelFactory implements ViewModelProvider.Factory {
    private final HiltViewModelFactory factory;

    public KeyedViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelScopeBuilder builder) {
        factory = new HiltViewModelFactory(keys, delegate, builder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }
}
