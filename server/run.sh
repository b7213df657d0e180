#!/bin/bash
# Sets up and starts the local Parse server (PostgreSQL 15 + parse-server on localhost:1337/parse)
# and loads the sample data once. Safe to run again.
set -e
cd "$(dirname "$0")"
URL=http://localhost:1337/parse
DB=turkeytv; DBPASS=turkeytv

PKGS=""
command -v pg_ctlcluster >/dev/null && [ -x /usr/lib/postgresql/15/bin/postgres ] || PKGS="postgresql"
command -v curl >/dev/null || PKGS="$PKGS curl"
if [ -n "$PKGS" ]; then
	apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y $PKGS
fi
[ -d node_modules ] || npm ci --no-audit --no-fund

pg_ctlcluster 15 main status >/dev/null 2>&1 || pg_ctlcluster 15 main start
(cd / && runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -v name="$DB" -v pw="$DBPASS") <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'name', :'pw')
	WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'name') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'name', :'name')
	WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = :'name') \gexec
SQL

if ! curl -sf "$URL/health" >/dev/null; then
	mkdir -p logs
	setsid nohup node_modules/.bin/parse-server --appId turkeytv --clientKey turkeytv-client \
		--masterKey turkeytv-master --databaseURI "postgres://$DB:$DBPASS@localhost:5432/$DB" \
		--host 127.0.0.1 --port 1337 --mountPath /parse \
		>> logs/parse-server.log 2>&1 < /dev/null &
	for i in $(seq 60); do curl -sf "$URL/health" >/dev/null && break; sleep 1; done
	curl -sf "$URL/health" >/dev/null || { echo "parse-server did not start, see server/logs/parse-server.log" >&2; exit 1; }
fi

node seed.js
echo "parse-server running at $URL"
