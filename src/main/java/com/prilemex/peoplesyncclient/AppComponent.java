/*
 * Builds the app-wide objects and hands them to Android classes through Hilt's entry-point
 * interfaces. The constructor wraps each singleton in a caching provider. It then passes those
 * providers, not their values, into the view-model factories and the fragment members injectors,
 * so none of the singletons is created until something first asks for it. Activities get a
 * retained component and then an activity component; each is new per build and keeps no activity
 * state. View models keyed in viewModelKeys are built from the map in ViewModelScope, and the
 * background pool also serves the database as its query executor.
 */
package com.prilemex.peoplesyncclient;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.settings.SettingsManager;
import com.prilemex.peoplesyncclient.ui.AppSettingsActivity;
import com.prilemex.peoplesyncclient.ui.AppSettingsActivity_SettingsFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.AppSettingsActivity_SettingsFragment_MembersInjector;
import com.prilemex.peoplesyncclient.ui.AppWarningsManager;
import com.prilemex.peoplesyncclient.ui.AppWarningsManager_Factory;
import com.prilemex.peoplesyncclient.ui.account.AccountActivity;
import com.prilemex.peoplesyncclient.ui.account.AccountActivity_Model_Factory;
import com.prilemex.peoplesyncclient.ui.account.AccountActivity_Model_Factory_Impl;
import com.prilemex.peoplesyncclient.ui.account.CollectionInfoFragment;
import com.prilemex.peoplesyncclient.ui.account.CollectionInfoFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.account.CollectionInfoFragment_MembersInjector;
import com.prilemex.peoplesyncclient.ui.account.CollectionInfoFragment_Model_Factory;
import com.prilemex.peoplesyncclient.ui.account.CollectionInfoFragment_Model_Factory_Impl;
import com.prilemex.peoplesyncclient.ui.account.CollectionsFragment;
import com.prilemex.peoplesyncclient.ui.account.CollectionsFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.account.CollectionsFragment_MembersInjector;
import com.prilemex.peoplesyncclient.ui.account.CollectionsFragment_Model_Factory;
import com.prilemex.peoplesyncclient.ui.account.CollectionsFragment_Model_Factory_Impl;
import com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity;
import com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity_Model_Factory;
import com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity_Model_Factory_Impl;
import com.prilemex.peoplesyncclient.ui.account.CreateCollectionFragment;
import com.prilemex.peoplesyncclient.ui.account.CreateCollectionFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.account.CreateCollectionFragment_MembersInjector;
import com.prilemex.peoplesyncclient.ui.account.CreateCollectionFragment_Model_Factory;
import com.prilemex.peoplesyncclient.ui.account.CreateCollectionFragment_Model_Factory_Impl;
import com.prilemex.peoplesyncclient.ui.account.DeleteCollectionFragment;
import com.prilemex.peoplesyncclient.ui.account.DeleteCollectionFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.account.DeleteCollectionFragment_MembersInjector;
import com.prilemex.peoplesyncclient.ui.account.DeleteCollectionFragment_Model_Factory;
import com.prilemex.peoplesyncclient.ui.account.DeleteCollectionFragment_Model_Factory_Impl;
import com.prilemex.peoplesyncclient.ui.account.RenameAccountFragment;
import com.prilemex.peoplesyncclient.ui.account.RenameAccountFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.account.RenameAccountFragment_Model_Factory;
import com.prilemex.peoplesyncclient.ui.account.RenameAccountFragment_Model_HiltModules_KeyModule_ProvideFactory;
import com.prilemex.peoplesyncclient.ui.account.SettingsActivity;
import com.prilemex.peoplesyncclient.ui.account.SettingsActivity_AccountSettingsFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.account.SettingsActivity_AccountSettingsFragment_MembersInjector;
import com.prilemex.peoplesyncclient.ui.account.SettingsActivity_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.account.SettingsActivity_Model_Factory;
import com.prilemex.peoplesyncclient.ui.account.SettingsActivity_Model_Factory_Impl;
import com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment;
import com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment_Factory_Factory;
import com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment_Model_Factory;
import com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment_Model_HiltModules_KeyModule_ProvideFactory;
import com.prilemex.peoplesyncclient.ui.intro.IntroPageFactory;
import com.prilemex.peoplesyncclient.ui.intro.PermissionsIntroFragment_Factory_Factory;
import com.prilemex.peoplesyncclient.ui.intro.WelcomeFragment_Factory_Factory;
import com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment;
import com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment_MembersInjector;
import com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment_Model_Factory;
import com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment_Model_HiltModules_KeyModule_ProvideFactory;
import com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsFragment_Factory_Factory;
import com.prilemex.peoplesyncclient.ui.setup.GoogleLoginFragment;
import com.prilemex.peoplesyncclient.ui.setup.GoogleLoginFragment_GeneratedInjector;
import com.prilemex.peoplesyncclient.ui.setup.GoogleLoginFragment_Model_Factory;
import com.prilemex.peoplesyncclient.ui.setup.GoogleLoginFragment_Model_HiltModules_KeyModule_ProvideFactory;
import com.prilemex.peoplesyncclient.ui.setup.LoginCredentialsFragmentFactory;

import net.openid.appauth.AuthorizationService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import dagger.MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The singleton component, written by hand in place of the one Hilt's processor would generate:
 * it creates the app's singletons and wires the generated factories, members injectors, view-model
 * keys and injectors. Activities reach it through Hilt's ActivityComponentManager, view models
 * through HiltViewModelFactory.
 */
public final class AppComponent implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    AppSettingsActivity_SettingsFragment_GeneratedInjector,
    BatteryOptimizationsFragment_GeneratedInjector,
    AccountDetailsFragment_GeneratedInjector,
    GoogleLoginFragment_GeneratedInjector,
    CollectionInfoFragment_GeneratedInjector,
    CollectionsFragment_GeneratedInjector,
    CreateCollectionFragment_GeneratedInjector,
    DeleteCollectionFragment_GeneratedInjector,
    RenameAccountFragment_GeneratedInjector,
    SettingsActivity_AccountSettingsFragment_GeneratedInjector {

  /**
   * Both providers return the same Application instance; the second only gives it the Context type
   * that some factories ask for.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Context> contextProvider;

  /**
   * Fixed at four threads: with an unbounded queue the pool never grows past its core size, so a
   * fifth task waits in the queue until a thread is free; 30 seconds is the idle time after which
   * a thread ends.
   */
  private final ThreadPoolExecutor background =
      new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

  /**
   * Each provider and injector below is built once in the constructor; the ones made through
   * single yield one shared instance for the life of the component.
   */
  private final Provider<AppDatabase> dbProvider;

  private final Provider<SettingsManager> settingsProvider;

  private final Provider<StorageLowReceiver> storageLowReceiverProvider;

  private final Provider<AppWarningsManager> warningsProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AccountActivity.Model.Factory> accountModelFactoryProvider;

  private final Provider<CreateAddressBookActivity.Model.Factory> createAddressBookModelFactoryProvider;

  private final MembersInjector<AppSettingsActivity.SettingsFragment> appSettingsFragmentInjector;

  private final MembersInjector<AccountDetailsFragment> accountDetailsFragmentInjector;

  private final MembersInjector<CollectionInfoFragment> collectionInfoFragmentInjector;

  private final MembersInjector<CollectionsFragment> collectionsFragmentInjector;

  private final MembersInjector<CreateCollectionFragment> createCollectionFragmentInjector;

  private final MembersInjector<DeleteCollectionFragment> deleteCollectionFragmentInjector;

  private final MembersInjector<SettingsActivity.AccountSettingsFragment> accountSettingsFragmentInjector;

  /**
   * Order matters: factories and injectors are handed provider objects, so every provider must be
   * assigned above its first use, and a lambda may only read a final field that is already
   * assigned. None of the singletons is created here; the database, settings, receiver, warnings
   * manager and auth service each come into being on their first get.
   */
  AppComponent(Application application) {
    applicationProvider = () -> application;
    contextProvider = () -> application;
    // Lets even the four core threads end after 30 idle seconds, so an idle app keeps no pool
    // threads; a later submit starts them again.
    background.allowCoreThreadTimeOut(true);
    // The database runs its queries on the same pool, so isBackgroundIdle also covers Room work
    // started through it.
    dbProvider = single(() -> AppDatabase.create(application, background));
    settingsProvider = single(() -> new SettingsManager(application));
    storageLowReceiverProvider = single(() -> StorageLowReceiver_StorageLowReceiverModule_StorageLowReceiverFactory.storageLowReceiver(application));
    // The factory is made and get() called inside the lambda, so the warnings manager is built
    // only on the first warnings() call, and single then keeps that one instance.
    warningsProvider = single(() -> AppWarningsManager_Factory.create(contextProvider, storageLowReceiverProvider).get());
    authServiceProvider = single(() -> new AuthorizationService(application));

    accountModelFactoryProvider = AccountActivity_Model_Factory_Impl.createFactoryProvider(
        AccountActivity_Model_Factory.create(applicationProvider, dbProvider, warningsProvider));
    createAddressBookModelFactoryProvider = CreateAddressBookActivity_Model_Factory_Impl.createFactoryProvider(
        CreateAddressBookActivity_Model_Factory.create(dbProvider));

    // Members injectors fill the fragments' injected fields. The two here only need the settings
    // singleton.
    appSettingsFragmentInjector = AppSettingsActivity_SettingsFragment_MembersInjector.create(settingsProvider);
    accountDetailsFragmentInjector = AccountDetailsFragment_MembersInjector.create(settingsProvider);
    // Each of the four collection fragments gets a model factory instead: a Model_Factory_Impl
    // over the application and database providers.
    collectionInfoFragmentInjector = CollectionInfoFragment_MembersInjector.create(
        CollectionInfoFragment_Model_Factory_Impl.create(
            CollectionInfoFragment_Model_Factory.create(applicationProvider, dbProvider)));
    collectionsFragmentInjector = CollectionsFragment_MembersInjector.create(
        CollectionsFragment_Model_Factory_Impl.create(
            CollectionsFragment_Model_Factory.create(applicationProvider, dbProvider)));
    createCollectionFragmentInjector = CreateCollectionFragment_MembersInjector.create(
        CreateCollectionFragment_Model_Factory_Impl.create(
            CreateCollectionFragment_Model_Factory.create(applicationProvider, dbProvider)));
    deleteCollectionFragmentInjector = DeleteCollectionFragment_MembersInjector.create(
        DeleteCollectionFragment_Model_Factory_Impl.create(
            DeleteCollectionFragment_Model_Factory.create(applicationProvider, dbProvider)));
    // The account settings fragment gets both the settings singleton and a model factory built
    // from the application and settings providers.
    accountSettingsFragmentInjector = SettingsActivity_AccountSettingsFragment_MembersInjector.create(
        settingsProvider,
        SettingsActivity_Model_Factory_Impl.create(
            SettingsActivity_Model_Factory.create(applicationProvider, settingsProvider)));
  }

  /**
   * DoubleCheck calls the wrapped provider on the first get only, under a lock, so two threads
   * racing see one instance, and it returns that cached instance afterwards; a first call that
   * throws caches nothing, so the next get tries again.
   */
  private static <T> Provider<T> single(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /** The component of the application that the context belongs to. */
  public static AppComponent get(Context context) {
    // Going through the application context lets any Context work, an activity or a service alike;
    // it throws ClassCastException if the process's Application isn't App, and the first call
    // anywhere creates the component.
    return (AppComponent) ((App) context.getApplicationContext()).generatedComponent();
  }

  /**
   * These accessors return the shared instance, building it on the first call from whichever
   * thread asks.
   */
  public AppDatabase db() {
    return dbProvider.get();
  }

  public SettingsManager settings() {
    return settingsProvider.get();
  }

  public AppWarningsManager warnings() {
    return warningsProvider.get();
  }

  public StorageLowReceiver storageLowReceiver() {
    return storageLowReceiverProvider.get();
  }

  public AuthorizationService authService() {
    return authServiceProvider.get();
  }

  /** Runs all background work of the app, Room's queries included. */
  public ExecutorService background() {
    // The pool itself is returned, so work submitted here shares its four threads with database
    // queries.
    return background;
  }

  /** Whether no background work is running or waiting. */
  public boolean isBackgroundIdle() {
    // getActiveCount is only approximate and the two reads are not taken together, so the answer
    // is a momentary snapshot: with one task queued and none running it is false; once the last
    // task has ended and the queue is empty it becomes true.
    return background.getActiveCount() == 0 && background.getQueue().isEmpty();
  }

  public AccountActivity.Model.Factory accountModelFactory() {
    return accountModelFactoryProvider.get();
  }

  public CreateAddressBookActivity.Model.Factory createAddressBookModelFactory() {
    return createAddressBookModelFactoryProvider.get();
  }

  public List<IntroPageFactory> introPageFactories() {
    // A new fixed-size list on each call, always in this order: welcome, permissions, battery
    // optimisations; only the last factory depends on the settings.
    return Arrays.asList(
        WelcomeFragment_Factory_Factory.create().get(),
        PermissionsIntroFragment_Factory_Factory.create().get(),
        BatteryOptimizationsFragment_Factory_Factory.create(settingsProvider).get());
  }

  public LoginCredentialsFragmentFactory loginCredentialsFragmentFactory() {
    return DefaultLoginCredentialsFragment_Factory_Factory.create().get();
  }

  /** Wraps the creation of a view model whose factory takes arguments. */
  public static ViewModelProvider.Factory factoryOf(Supplier<? extends ViewModel> creator) {
    // The class passed to create is ignored: whatever creator returns is cast to the requested
    // type, so the caller must ask for the class that creator builds, or the cast fails where the
    // result is used; creator runs only while the owner's store has no model for that class yet.
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) creator.get();
      }
    };
  }

  /** The factory of the injected view models, for an activity or a fragment. */
  public <T extends ViewModelStoreOwner & SavedStateRegistryOwner & HasDefaultViewModelProviderFactory>
      ViewModelProvider.Factory viewModelFactory(T owner) {
    // Models whose class name is among viewModelKeys are built through ViewModelBuilder and
    // ViewModelScope's map; any other class falls to the owner's default factory.
    return new HiltViewModelFactory(viewModelKeys(), owner.getDefaultViewModelProviderFactory(),
        new ViewModelBuilder());
  }

  /**
   * A fresh set on each call; these four keys must match the four entries of
   * ViewModelScope.getHiltViewModelMap one for one, or a view model added to only one of the two
   * places is not built through the map.
   */
  private static Set<String> viewModelKeys() {
    return new HashSet<>(Arrays.asList(
        AccountDetailsFragment_Model_HiltModules_KeyModule_ProvideFactory.provide(),
        BatteryOptimizationsFragment_Model_HiltModules_KeyModule_ProvideFactory.provide(),
        GoogleLoginFragment_Model_HiltModules_KeyModule_ProvideFactory.provide(),
        RenameAccountFragment_Model_HiltModules_KeyModule_ProvideFactory.provide()));
  }

  /**
   * Each inject method passes the fragment to its members injector from the constructor; the three
   * fragments with no injected fields get nothing.
   */
  @Override
  public void injectAppSettingsActivity_SettingsFragment(AppSettingsActivity.SettingsFragment settingsFragment) {
    appSettingsFragmentInjector.injectMembers(settingsFragment);
  }

  @Override
  public void injectBatteryOptimizationsFragment(BatteryOptimizationsFragment batteryOptimizationsFragment) {
    // no injected fields
  }

  @Override
  public void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment) {
    accountDetailsFragmentInjector.injectMembers(accountDetailsFragment);
  }

  @Override
  public void injectGoogleLoginFragment(GoogleLoginFragment googleLoginFragment) {
    // no injected fields
  }

  @Override
  public void injectCollectionInfoFragment(CollectionInfoFragment collectionInfoFragment) {
    collectionInfoFragmentInjector.injectMembers(collectionInfoFragment);
  }

  @Override
  public void injectCollectionsFragment(CollectionsFragment collectionsFragment) {
    collectionsFragmentInjector.injectMembers(collectionsFragment);
  }

  @Override
  public void injectCreateCollectionFragment(CreateCollectionFragment createCollectionFragment) {
    createCollectionFragmentInjector.injectMembers(createCollectionFragment);
  }

  @Override
  public void injectDeleteCollectionFragment(DeleteCollectionFragment deleteCollectionFragment) {
    deleteCollectionFragmentInjector.injectMembers(deleteCollectionFragment);
  }

  @Override
  public void injectRenameAccountFragment(RenameAccountFragment renameAccountFragment) {
    // no injected fields
  }

  @Override
  public void injectSettingsActivity_AccountSettingsFragment(
      SettingsActivity.AccountSettingsFragment accountSettingsFragment) {
    accountSettingsFragmentInjector.injectMembers(accountSettingsFragment);
  }

  /**
   * The holder is ignored and each build gives a new RetainedComponent, which keeps nothing but
   * its own lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new RetainedComponent();
      }
    };
  }

  /** Lives as long as an activity across configuration changes. */
  private final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * One per retained component; Hilt reaches it through the lifecycle entry point to run its
     * cleared listeners when the retained scope ends.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The activity is ignored; every build yields a new ActivityScope that keeps no reference to
      // it.
      return new ActivityComponentBuilder() {
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          return this;
        }

        @Override
        public ActivityComponent build() {
          return new ActivityScope();
        }
      };
    }
  }

  /** The component of one activity. */
  private final class ActivityScope implements ActivityComponent, GeneratedComponent,
      SettingsActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint {
    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      // SettingsActivity has no injected fields of its own
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Uses the same keys and the same kind of builder as viewModelFactory, so an activity's
      // default Hilt factory and a factory from viewModelFactory build the same view models.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(),
          new ViewModelBuilder());
    }
  }

  /**
   * The saved-state handle and the lifecycle are dropped, since no factory in ViewModelScope takes
   * them; each build gives a fresh scope.
   */
  private final class ViewModelBuilder implements ViewModelComponentBuilder {
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelScope();
    }
  }

  /** Creates the injected view models by their keys. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private final class ViewModelScope implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new map on each call; the raw casts let the typed Model_Factory providers sit in a map
      // of Provider<ViewModel>, and HiltViewModelFactory looks up the entry by the requested
      // class's key and calls get on it.
      Map<String, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      map.put(AccountDetailsFragment_Model_HiltModules_KeyModule_ProvideFactory.provide(),
          (javax.inject.Provider) AccountDetailsFragment_Model_Factory.create(applicationProvider, dbProvider, settingsProvider));
      map.put(BatteryOptimizationsFragment_Model_HiltModules_KeyModule_ProvideFactory.provide(),
          (javax.inject.Provider) BatteryOptimizationsFragment_Model_Factory.create(applicationProvider, settingsProvider));
      map.put(GoogleLoginFragment_Model_HiltModules_KeyModule_ProvideFactory.provide(),
          (javax.inject.Provider) GoogleLoginFragment_Model_Factory.create(applicationProvider, authServiceProvider));
      map.put(RenameAccountFragment_Model_HiltModules_KeyModule_ProvideFactory.provide(),
          (javax.inject.Provider) RenameAccountFragment_Model_Factory.create(applicationProvider, dbProvider));
      return map;
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty, so every view model built through Hilt here comes from getHiltViewModelMap above.
      return Collections.emptyMap();
    }
  }
}
