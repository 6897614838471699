// Cases cut unchanged from src/main/java/unnamed/DependencyFactory.java; not built.
            case 14: {
                Context context = (Context) this.module.contextHolder.context;
                CoroutineBuilders.checkContext(context);
                // The name selects the database file; renaming it opens a different store and
                // leaves existing data under the old name.
                return (WatchdoneDatabase) DatabaseBuilders.create(context, WatchdoneDatabase.class, "watchdone-db").build();
            }
            case 16: {
                WatchdoneDatabase database = (WatchdoneDatabase) this.module.databaseProvider.get();
                return new DaoProvider(database);
            }
