// Cases cut unchanged from src/main/java/unnamed/DependencyFactory.java; not built.
            case 15: {
                Context context = (Context) this.module.contextHolder.context;
                CoroutineBuilders.checkContext(context);
                DispatcherSet dispatchers = (DispatcherSet) this.module.dispatchersProvider.get();
                PreferenceSerializer serializer = new PreferenceSerializer(0);
                RuntimeChecks.checkParameterNotNull(dispatchers, "dispatchers");
                // A supervisor job keeps one failing child from cancelling the whole storage
                // scope. The scope runs on the IO dispatcher.
                ParentJob parentJob = JobFactory.supervisorJob();
                ScopeHandle scope = ScopeFactory.createScope(FlowUtils.combineContext(dispatchers.io, parentJob));
                ContextFunction produceFile = new ContextFunction(context, 1);
                EmptyMigrations migrations = EmptyMigrations.INSTANCE;
                RuntimeChecks.checkParameterNotNull(migrations, "migrations");
                DataStorage storage = new DataStorage(serializer, produceFile);
                SharedModule corruptionHandler = new SharedModule(5);
                // The only init task wraps the empty migration set.
                List initTasks = ListUtils.singletonList(new MigrationTask(migrations, null));
                return new ScopeHolder(storage, initTasks, corruptionHandler, scope);
            }
