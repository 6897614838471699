// Cases cut unchanged from src/main/java/unnamed/DependencyFactory.java; not built.
            case 16: {
                WatchdoneDatabase database = (WatchdoneDatabase) this.module.databaseProvider.get();
                return new DaoProvider(database);
            }
