/*
 * Registers ten factories for the profile types with an IoC catalog and builds each requested
 * instance on demand. Interface-type factories such as ProfileKit, ProfileSerializer,
 * CommonProfileCreator and ProfileConfigPrototype look up the factory for their implementation
 * type during setup, then pass the built implementation through one shared ProfileProducer.
 * Profile and Locale are derived from the ProfileKit key, and DefaultProfileKit is built from a
 * ThreadScope and a DataPort factory, so a Profile request runs factory 1, then 0, then 6. Each
 * factory's setup must run before its get or create, because only setup fills its dependency
 * fields.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.assist.LazySingleton;
import talvalin.framework.assist.codegen.Genstamp;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.DefaultProvider;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.ioclet.SingletonFactory;
import talvalin.framework.ioc.key.Key;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.production.InstanceProducingException;
import talvalin.framework.ioc.scope.ThreadScope;
import talvalin.framework.profile.DefaultProfileKit;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileConfigPrototype;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.teleapi.CommonProfileCreator;
import talvalin.framework.profile.teleapi.ProfileSerializer;
import talvalin.framework.teleapi.DataPort;

import java.util.Locale;

@Genstamp(
        generator = "talvalin.framework.ioc.codegen.generator.IocletGenerator",
        timestamp = "2020-03-08T11:17:26.647Z",
        hashId = "5f843f1b-32ea-4e12-a857-bdee86de2d8c",
        comments = "Producer: ClassElement{originElement=talvalin.framework.profile.internal.ProfileProducer}")
public final class ProfileIoclet implements Ioclet {

  /**
   * One ProfileProducer shared by every factory below; the LazySingleton defers its construction
   * until the first get() call made from any create or get method.
   */
  private final LazySingleton<ProfileProducer> producer;

  public ProfileIoclet() {
    this.producer = new LazySingleton<ProfileProducer>() {

      @Override
      public final ProfileProducer create() {
        return new ProfileProducer();
      }
    };
  }

  @Override
  public final String getId() {
    // The id is the ProfileProducer class name as a plain string, not the name of this class.
    return "talvalin.framework.profile.internal.ProfileProducer";
  }

  /**
   * Resolves ProfileKit by building the DefaultProfileKit from the catalog and handing it to
   * ProfileProducer.getProfileKit; it overrides create rather than get because it extends
   * SingletonFactory.
   */
  public Factory<ProfileKit> getProfileKitFactory0() {
    return new SingletonFactory<ProfileKit>() {

      private Factory<DefaultProfileKit> implFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        // Looks up the factory by the implementation class, so a ProfileKit request goes through
        // whatever factory is registered for DefaultProfileKit, normally factory 6 below.
        implFac = ioc.factory((Key) new TypeKey(DefaultProfileKit.class));
      }

      @Override
      public final ProfileKit create(Object message) {
        try {
          return producer.get().getProfileKit(implFac.get(message));
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, ProfileKit.class);
        }
      }
    };
  }

  /**
   * Each get asks the ProfileKit factory for a kit with the same message and lets
   * ProfileProducer.getProfile take the profile from it.
   */
  public Factory<Profile> getProfileFactory1() {
    return new Factory<Profile>() {

      private Factory<ProfileKit> kitFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        // Depends on the ProfileKit key, not on DefaultProfileKit, so it goes through factory 0
        // and its producer step.
        kitFac = ioc.factory((Key) new TypeKey(ProfileKit.class));
      }

      @Override
      public final Profile get(Object message) {
        try {
          return producer.get().getProfile(kitFac.get(message));
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, Profile.class);
        }
      }
    };
  }

  /**
   * Locale comes from the same ProfileKit dependency as Profile, through
   * ProfileProducer.getLocale, so both follow the one kit that factory 0 returns.
   */
  public Factory<Locale> getLocaleFactory2() {
    return new Factory<Locale>() {

      private Factory<ProfileKit> kitFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        kitFac = ioc.factory((Key) new TypeKey(ProfileKit.class));
      }

      @Override
      public final Locale get(Object message) {
        try {
          return producer.get().getLocale(kitFac.get(message));
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, Locale.class);
        }
      }
    };
  }

  /**
   * Chains the ProfileSerializer key to the ProfileSerializerImpl key, normally served by factory
   * 8, and passes the result through ProfileProducer.getProfileSerializer.
   */
  public Factory<ProfileSerializer> getProfileSerializerFactory3() {
    return new SingletonFactory<ProfileSerializer>() {

      private Factory<ProfileSerializerImpl> implFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        implFac = ioc.factory((Key) new TypeKey(ProfileSerializerImpl.class));
      }

      @Override
      public final ProfileSerializer create(Object message) {
        try {
          return producer.get().getProfileSerializer(implFac.get(message));
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, ProfileSerializer.class);
        }
      }
    };
  }

  /**
   * Maps CommonProfileCreator to CommonProfileCreatorImpl, normally served by factory 9, through
   * ProfileProducer.getCommonProfileCreator.
   */
  public Factory<CommonProfileCreator> getCommonProfileCreatorFactory4() {
    return new SingletonFactory<CommonProfileCreator>() {

      private Factory<CommonProfileCreatorImpl> implFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        implFac = ioc.factory((Key) new TypeKey(CommonProfileCreatorImpl.class));
      }

      @Override
      public final CommonProfileCreator create(Object message) {
        try {
          return producer.get().getCommonProfileCreator(implFac.get(message));
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, CommonProfileCreator.class);
        }
      }
    };
  }

  /**
   * The ProfileConfigPrototype key gets a ProfileConfigImpl, normally from factory 7, passed
   * through ProfileProducer.getProfileConfig.
   */
  public Factory<ProfileConfigPrototype> getProfileConfigFactory5() {
    return new SingletonFactory<ProfileConfigPrototype>() {

      private Factory<ProfileConfigImpl> implFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        implFac = ioc.factory((Key) new TypeKey(ProfileConfigImpl.class));
      }

      @Override
      public final ProfileConfigPrototype create(Object message) {
        try {
          return producer.get().getProfileConfig(implFac.get(message));
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, ProfileConfigPrototype.class);
        }
      }
    };
  }

  /**
   * Builds DefaultProfileKit directly with its constructor instead of going through
   * ProfileProducer; its two dependencies are resolved during setup.
   */
  public Factory<DefaultProfileKit> getDefaultProfileKitFactory6() {
    return new Factory<DefaultProfileKit>() {

      private Factory<ThreadScope> threadScopeFac;

      private Factory<DataPort> dataPortProvFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        threadScopeFac = ioc.factory((Key) new TypeKey(ThreadScope.class));
        dataPortProvFac = ioc.factory((Key) new TypeKey(DataPort.class));
      }

      @Override
      public final DefaultProfileKit get(Object message) {
        try {
          // The ThreadScope is fetched now, but the DataPort factory and the message are wrapped
          // in a DefaultProvider rather than calling dataPortProvFac.get here.
          return new DefaultProfileKit(threadScopeFac.get(message), new DefaultProvider<>(dataPortProvFac, message));
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, DefaultProfileKit.class);
        }
      }
    };
  }

  /**
   * Has no dependencies, so setup is empty and create only calls the no-argument constructor.
   */
  public Factory<ProfileConfigImpl> getProfileConfigImplFactory7() {
    return new SingletonFactory<ProfileConfigImpl>() {

      @Override
      public final void setup(AdvancedIoc ioc) {
      }

      @Override
      public final ProfileConfigImpl create(Object message) {
        try {
          return new ProfileConfigImpl();
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, ProfileConfigImpl.class);
        }
      }
    };
  }

  /**
   * Has no dependencies, so setup is empty and create only calls the no-argument constructor.
   */
  public Factory<ProfileSerializerImpl> getProfileSerializerImplFactory8() {
    return new SingletonFactory<ProfileSerializerImpl>() {

      @Override
      public final void setup(AdvancedIoc ioc) {
      }

      @Override
      public final ProfileSerializerImpl create(Object message) {
        try {
          return new ProfileSerializerImpl();
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, ProfileSerializerImpl.class);
        }
      }
    };
  }

  /**
   * Unlike factories 7 and 8, this extends plain Factory and overrides get, so it constructs a new
   * CommonProfileCreatorImpl on every call.
   */
  public Factory<CommonProfileCreatorImpl> getCommonProfileCreatorImplFactory9() {
    return new Factory<CommonProfileCreatorImpl>() {

      @Override
      public final void setup(AdvancedIoc ioc) {
      }

      @Override
      public final CommonProfileCreatorImpl get(Object message) {
        try {
          return new CommonProfileCreatorImpl();
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, CommonProfileCreatorImpl.class);
        }
      }
    };
  }

  @Override
  public final void addFactories(Catalog catalog) {
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.ProfileKit"), null, null, false)) {
      catalog.add(getProfileKitFactory0());
    }
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.Profile"), null, null, false)) {
      catalog.add(getProfileFactory1());
    }
    if (catalog.accept((Key) new TypeKey("java.util.Locale"), null, null, false)) {
      catalog.add(getLocaleFactory2());
    }
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.teleapi.ProfileSerializer"), null, null, false)) {
      catalog.add(getProfileSerializerFactory3());
    }
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.teleapi.CommonProfileCreator"), null, null, false)) {
      catalog.add(getCommonProfileCreatorFactory4());
    }
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.ProfileConfigPrototype"), null, null, false)) {
      catalog.add(getProfileConfigFactory5());
    }
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.DefaultProfileKit"), null, null, false)) {
      catalog.add(getDefaultProfileKitFactory6());
    }
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.internal.ProfileConfigImpl"), null, null, false)) {
      catalog.add(getProfileConfigImplFactory7());
    }
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.internal.ProfileSerializerImpl"), null, null, false)) {
      catalog.add(getProfileSerializerImplFactory8());
    }
    if (catalog.accept((Key) new TypeKey("talvalin.framework.profile.internal.CommonProfileCreatorImpl"), null, null, false)) {
      catalog.add(getCommonProfileCreatorImplFactory9());
    }
  }
}
